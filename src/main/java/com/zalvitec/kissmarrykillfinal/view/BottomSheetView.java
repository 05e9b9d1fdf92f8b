/*
 * Drives the activity's rate and settings bottom sheets, the two open buttons that toggle them,
 * and a shared shadow overlay that fades in while a sheet is open. Opening one sheet hides the
 * other, and a downward swipe or hide() closes both. Whenever the rate sheet collapses or hides,
 * it opens the rate dialog with the current rating. This class also owns the anime list, rate and
 * clear-progress dialogs, and exposes static click handlers that take this view or the activity as
 * their first argument.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.view.dialog.ClearProgressDialog;
import com.zalvitec.kissmarrykillfinal.view.dialog.RateDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetView {

    /**
     * Copied into compile-time constants so they can serve as switch case labels.
     */
    private static final int STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED;
    private static final int STATE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED;
    private static final int STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN;

    private final View openRateBtn, openSettingBtn;
    private final View settingsSheetRootView, rateSheetRootView;
    private final View settingsShadowView;

    private BottomSheetBehavior settingsSheet;
    private BottomSheetBehavior rateSheet;

    private RatingBar ratingBar;
    private GestureDetector gestureDetector;

    private AnimeListDialog animeListDialog;
    private RateDialog rateDialog;
    private ClearProgressDialog clearProgressDialog;

    /**
     * Fade length in milliseconds for the shadow overlay.
     */
    private final int SHADOW_ANIMATION_DURATION = 250;
    private View.OnClickListener onClearClickListener;

    private void initBottomSheet(
            View           openBtn,
            BottomSheetBehavior bottomSheet,
            BottomSheetBehavior anotherBottomSheet) {

        // The button starts invisible and appears only once setFabVisible is called.
        openBtn.setVisibility(View.INVISIBLE);
        // A tap expands a collapsed or hidden sheet after hiding the other one, or hides an
        // expanded sheet; in any other state, such as dragging or settling, the tap is ignored and
        // the shadow is left as it is.
        openBtn.setOnClickListener(view -> {
            int state = bottomSheet.getState();
            boolean shadowVisible;
            switch (state) {
                case STATE_COLLAPSED:
                case STATE_HIDDEN:
                    anotherBottomSheet.setState(STATE_HIDDEN);
                    bottomSheet.setState(STATE_EXPANDED);
                    shadowVisible = true;
                    break;
                case STATE_EXPANDED:
                    bottomSheet.setState(STATE_HIDDEN);
                    shadowVisible = false;
                    break;
                default:
                    return;
            }
            shadowVisible(shadowVisible);
        });

        // Opens the rate dialog once the rate sheet is collapsed or hidden
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                // The same callback is added to both sheets, so this check limits the dialog to
                // the rate sheet; rateDialog and ratingBar are read at the time of the change, not
                // when the callback is added.
                if (bottomSheet.equals(rateSheet)
                        && (newState == STATE_COLLAPSED || newState == STATE_HIDDEN)) {
                    rateDialog.openWith(ratingBar.getRating());
                }
            }
            @Override
            public void onSlide(View view, float slideOffset) {

            }
        };
        bottomSheet.addBottomSheetCallback(bottomSheetCallback);
    }

    private void shadowVisible(boolean visible) {
        // Alpha 0.75 shows the overlay partly see-through, and 0 fades it out fully over 250 ms.
        final float alpha = visible ? 0.75f : 0.00f;
        settingsShadowView.clearAnimation();
        settingsShadowView.animate()
                .alpha(alpha)
                .setDuration(SHADOW_ANIMATION_DURATION)
                .withStartAction(new BottomSheetRunnable(this, visible, 0))
                .withEndAction(new BottomSheetRunnable(this, visible, 1))
                .start();
    }

    public static void applyShadowVisible(BottomSheetView bottomSheetView, boolean visible) {
        // GONE when hidden, so the overlay stops taking layout space and receiving taps.
        bottomSheetView.settingsShadowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the enabled flag follows the argument; the overlay is made visible either way, so its
     * alpha fade can be seen.
     */
    public static void applyShadowEnabled(BottomSheetView bottomSheetView, boolean visible) {
        bottomSheetView.settingsShadowView.setEnabled(visible);
        bottomSheetView.settingsShadowView.setVisibility(View.VISIBLE);
    }

    public BottomSheetView(Activity activity) {
        openRateBtn = activity.findViewById(R.id.openRateBtn);
        openSettingBtn = activity.findViewById(R.id.openSettingBtn);

        //Root Layouts
        rateSheetRootView = activity.findViewById(R.id.rateSheet);
        settingsSheetRootView = activity.findViewById(R.id.settingsSheet);

        //Other Views
        settingsShadowView = activity.findViewById(R.id.settingsShadowView);
        settingsShadowView.setOnClickListener(new BottomSheetItemClickListener(this, 0));

        //Set sheets
        rateSheet = BottomSheetBehavior.from(rateSheetRootView);
        settingsSheet = BottomSheetBehavior.from(settingsSheetRootView);

        //Rate
        ratingBar = activity.findViewById(R.id.ratingBar);

        // Each call pairs a button with the sheet it opens and the sheet it hides.
        initBottomSheet(openRateBtn, rateSheet, settingsSheet);
        initBottomSheet(openSettingBtn, settingsSheet, rateSheet);

        rateDialog = new RateDialog(activity);
        animeListDialog = new AnimeListDialog(activity);
        clearProgressDialog = new ClearProgressDialog(activity);

        //Set click listeners

        activity.findViewById(R.id.settingsEmailRoot)
                .setOnClickListener(new BottomSheetClickListener(activity, 0));

        activity.findViewById(R.id.animeListOpenBtn)
                .setOnClickListener(new BottomSheetItemClickListener(this, 1));

        activity.findViewById(R.id.privacyPolicyOpenBtn)
                .setOnClickListener(new BottomSheetClickListener(activity, 1));

        activity.findViewById(R.id.clearProgressBtn)
                .setOnClickListener(new BottomSheetItemClickListener(this, 2));

        // Only a downward swipe hides the sheets, but every swipe is reported as handled.
        gestureDetector = new GestureDetector(activity, new OnSwipeListener() {
            @Override
            public boolean onSwipe(Direction direction) {
                if (direction == Direction.down) hide();
                return true;
            }
        });

        // Starts with both sheets hidden and the shadow faded out.
        hide();
    }

    public void setFabVisible() {
        openRateBtn.setVisibility(View.VISIBLE);
        openSettingBtn.setVisibility(View.VISIBLE);
    }

    public static void onHideClick(BottomSheetView bottomSheetView, View v) {
        bottomSheetView.hide();
    }

    /**
     * Fades the shadow, then hides both sheets; if the rate sheet was open, hiding it fires its
     * callback and so opens the rate dialog.
     */
    public void hide() {
        shadowVisible(false);
        settingsSheet.setState(STATE_HIDDEN);
        rateSheet.setState(STATE_HIDDEN);
    }

    public static void openAnimeList(BottomSheetView bottomSheetView, View v) {
        bottomSheetView.animeListDialog
                .openWith(GameDatabase.getInstance().getAnimeListString());
    }

    public static void openPrivacyPolicy(Activity activity, View v) {
        String url = "https://policy.example/privacy";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(i);
    }

    public static void onClearProgressClick(BottomSheetView bottomSheetView, View v) {
        // Passes whatever listener setOnClearClickListener stored, or null if it was never called.
        bottomSheetView.clearProgressDialog.openWith(bottomSheetView.onClearClickListener);
    }

    public static void copyEmail(Activity activity, View v) {
        ClipboardManager clipboard =
                (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets an empty label and the text currently shown in emailView.
        ClipData clip = ClipData.newPlainText("",
                ((TextView) activity.findViewById(R.id.emailView)).getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity,
                activity.getResources().getString(R.string.splash_email_copy),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The activity must forward its touch events here for the swipe-down gesture to work.
     */
    public void onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        settingsSheetRootView.setOnTouchListener(onTouchListener);
        rateSheetRootView.setOnTouchListener(onTouchListener);
    }

    public void setOnClearClickListener(View.OnClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }

    /**
     * True only when both sheets are hidden; a collapsed or expanded sheet makes it false.
     */
    public boolean isHidden() {
        return settingsSheet.getState() == STATE_HIDDEN && rateSheet.getState() == STATE_HIDDEN;
    }
}
