package com.zalvitec.kissmarrykillfinal;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.view.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the host's part only. Launches StartActivity with the stand-ins'
 * seed data, lets the load chain reach the home screen, prints what it shows and saves
 * target/home.png. Not a test (no Test suffix): run it with -Dtest=StartLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        // setup runs create, start, resume and visible, so the load chain starts here.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View buttons = activity.findViewById(R.id.mainButtonsLayout);
        // The buttons turn visible when the load chain reaches the home screen. settle then gives
        // later posted work 3 s more.
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        Screens.settle(3000);

        System.out.println("== Home screen ==");
        System.out.println("Rounds left: " + text(activity, R.id.availableBunchNumberTV));
        System.out.println("Leaderboard: " + texts(activity.findViewById(R.id.leaderboardRootView)));
        System.out.println("Banner 1: " + texts(activity.findViewById(R.id.appAd0RootView)));
        System.out.println("Banner 2: " + texts(activity.findViewById(R.id.appAd1RootView)));
        System.out.println("Buttons: " + texts(buttons));
        // getLatestDialog may be null or already dismissed, so only a dialog still showing is
        // printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("Screenshot: " + Screens.savePng(activity, "home").getAbsolutePath());
    }

    private static String text(StartActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        // Views that are not visible are skipped together with their children, so the output
        // matches what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so layouts add no empty brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
