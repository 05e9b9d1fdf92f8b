/*
 * Shows the app's fixed user messages as long toasts, each built from a string resource except the
 * billing message, whose English text is hard-coded. Three messages carry extra text after the
 * resource string: a random face from JapaneseEmojis or a count.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvitec.kissmarrykillfinal.R;

public class Toaster {
    /**
     * Every method needs a non-null Context, because each one builds a toast from it and most also
     * read its resources.
     */
    public static void ServerError(Context context) {
        Toast.makeText(context
                , context.getResources().getString(R.string.splash_server_error)
                , Toast.LENGTH_LONG).show();
    }

    public static void SuggestionError(Context context) {
        Toast.makeText(context
                , context.getResources().getString(R.string.splash_settings_add_suggestion_error)
                , Toast.LENGTH_LONG).show();
    }

    public static void UserAnswerError(Context context) {
        Toast.makeText(context
                , context.getResources().getString(R.string.game_error_actions_duplicate)
                , Toast.LENGTH_LONG).show();
    }

    /**
     * Appends a random face to the message and tries to centre the text. The null checks skip
     * centring when the toast has no view (text toasts from API 30) or no message view.
     */
    public static void BunchError(Context context) {
        Toast toast = Toast.makeText(context
                , context.getResources().getString(R.string.game_progress_complete)
                        + JapaneseEmojis.next()
                , Toast.LENGTH_LONG);
        TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        if (v != null) v.setGravity(Gravity.CENTER);
        toast.show();
    }

    /**
     * Unlike the others, this text does not come from the app's resources, so it is not
     * translated.
     */
    public static void BillingError(Context context) {
        Toast toast = Toast.makeText(context
                , "This action is not available now. We are sorry."
                , Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The space keeps the face apart from the sentence; BunchError appends its face with no space.
     */
    public static void SuggestionSent(Context context) {
        String message = context.getResources().getString(R.string.splash_settings_add_suggestion_sent)
                + " "
                + JapaneseEmojis.next();


        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * For example, a count of 12 is shown as the resource text, a space, then 12.
     */
    public static void FilterApply(Context context, int animeCount) {
        Toast.makeText(context
                , context.getResources().getString(R.string.filter_apply_msg)
                        + " " + animeCount
                , Toast.LENGTH_LONG).show();
    }

    public static void StatisticClear(Context context) {
        Toast.makeText(context
                , context.getResources().getString(R.string.game_progress_clear)
                , Toast.LENGTH_LONG).show();
    }
}
