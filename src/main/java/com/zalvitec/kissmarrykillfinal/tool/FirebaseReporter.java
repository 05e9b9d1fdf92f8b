/*
 * Logs app events to Firebase Analytics. Every method fetches the analytics instance for the
 * context, fills a Bundle with parameters and logs one event under a fixed or built name; they
 * share no state and need no call order. Most events carry only ITEM_ID set to 0, so their name
 * alone tells them apart.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.content.Context;
import android.os.Bundle;

import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseReporter {

    public static void userAdsErrorOccurred(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("userAdsErrorOccurred", bundle);
    }

    public static void userCreateBunch(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("userCreateBunch", bundle);
    }

    public static void userFinishedLoadWith(Context context, String preset) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        // The preset is appended to the name, so a preset of "classic" logs
        // userFinishedLoadWith_classic; each preset is a separate event, and the built name must
        // stay within Analytics' limits on length and characters.
        mFirebaseAnalytics.logEvent("userFinishedLoadWith_" + preset, bundle);
    }

    public static void pleaseRate(Context context, String rate, String category) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        // The category goes in ITEM_NAME, while rate becomes part of the event name, so rate "5"
        // logs please_rate_5.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, category);

        mFirebaseAnalytics.logEvent("please_rate_" + rate, bundle);
    }

    public static void clickWarningDialog(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("clickWarningDialog", bundle);
    }

    /**
     * Shares its name with DanteReporter.userGetLoadingError, which writes to the Realtime
     * Database instead; a caller wanting both records must call both.
     */
    public static void userGetLoadingError(Context context, String type, String errorStack) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        // Custom parameter names datatype and errorStack carry the failing data type and the stack
        // text.
        bundle.putString("datatype", type);
        bundle.putString("errorStack", errorStack);

        mFirebaseAnalytics.logEvent("loading_error_stack", bundle);
    }

    /**
     * This overload logs userGetAuthError with no detail; the one taking an exception logs a
     * different event name, user_get_auth_error.
     */
    public static void userGetAuthError(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("userGetAuthError", bundle);
    }

    public static void userGetAuthError(Context context, Exception e) {
        // Everything sits inside a try that swallows any exception, so a null e ends with nothing
        // logged rather than a crash.
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("error", e.toString());

            mFirebaseAnalytics.logEvent("user_get_auth_error", bundle);
        } catch (Exception e_) {
        }
    }

    public static void adVideoLoadError(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("adVideoLoadError", bundle);
    }

    public static void adConfigLoadError(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("adConfigLoadError", bundle);
    }

    public static void loadAdMediaFileError(Context context, Exception e) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // Unlike the auth overload, this has no try, so a null e throws NullPointerException to
        // the caller.
        bundle.putString("exception", e.toString());

        mFirebaseAnalytics.logEvent("loadAdMediaFileError", bundle);
    }

    public static void adClickBanner(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("adClickBanner", bundle);
    }

    public static void adClickView(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 0);

        mFirebaseAnalytics.logEvent("adClickView", bundle);
    }

    public static void userAvoidAd(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putInt(FirebaseAnalytics.Param.ITEM_NAME, 0);

        mFirebaseAnalytics.logEvent("user_avoid_ad", bundle);
    }

    /**
     * The three interstitial methods share the event name int_ad and differ only in the ITEM_NAME
     * text for start, complete and close.
     */
    public static void userStartLoadIntAd(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "start execute int ad");

        mFirebaseAnalytics.logEvent("int_ad", bundle);
    }

    public static void userCloseIntAd(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "close int ad");

        mFirebaseAnalytics.logEvent("int_ad", bundle);
    }

    public static void userCompleteLoadIntAd(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "complete start execute int ad");

        mFirebaseAnalytics.logEvent("int_ad", bundle);
    }

    /**
     * Logs int_ad_error with the caller's label as type and the numeric code as int_error_code.
     */
    public static void userGetAdError(Context context, String eventLable, int errorCode) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString("type", eventLable);
        bundle.putInt("int_error_code", errorCode);

        mFirebaseAnalytics.logEvent("int_ad_error", bundle);
    }

    /**
     * Uses the standard LEVEL_END event, filled from the round's id, name and gender; a null round
     * throws NullPointerException.
     */
    public static void userAnswerSent(Context context, GameRound gameRuond) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString("bunch_id", gameRuond.getId());
        bundle.putString("bunch_name", gameRuond.getName());
        bundle.putString("gender", gameRuond.takeGender());

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle);
    }
}
