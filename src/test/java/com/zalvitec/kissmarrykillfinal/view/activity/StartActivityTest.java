package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Bunch;
import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.zalvitec.kissmarrykillfinal.sharedpref.SaveUserAnswerLocal;
import com.zalvitec.kissmarrykillfinal.view.dialog.SplashFilterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start job: sign-in and load to the home screen with the seeded rounds, leaderboard, banners
 * and notice; the first-start gender dialog; clear progress from the settings sheet; back closing
 * an open sheet first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    @Test
    public void homeShowsSeedAndSplashSkipKeepsAllRounds() throws Exception {
        StartActivity start = home(Robolectric.buildActivity(StartActivity.class).setup());
        assertEquals("32", roundsLeft(start));
        Screens.idleUntil(() -> texts(start.findViewById(R.id.leaderboardRootView)).contains("Character A1 1 Character B2 2 Character C3 3")
                && texts(start.findViewById(R.id.appAd0RootView)).contains("Puzzle Garden")
                && texts(start.findViewById(R.id.appAd1RootView)).contains("Word Trail"));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> texts(d.getWindow().getDecorView()).contains("Welcome")));
        Screens.savePng(start, "home-start");

        // Skip ignores the radio choice: all rounds stay.
        splash(R.id.radioGirls, R.id.cancelFilterBtn);
        assertEquals("32", roundsLeft(start));
    }

    @Test
    public void splashApplyWithGirlsLimitsRoundsToGirlOnlyBunches() throws Exception {
        StartActivity start = home(Robolectric.buildActivity(StartActivity.class).setup());
        splash(R.id.radioGirls, R.id.applyFilterBtn);
        // 4 of the seed's 32 bunches hold three girls.
        assertEquals("4", roundsLeft(start));
    }

    @Test
    public void clearProgressBringsRoundsBackAndBackClosesSheetFirst() throws Exception {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = home(controller);
        splash(R.id.radioBoth, R.id.cancelFilterBtn);
        for (Bunch bunch : GameDatabase.getInstance().getRandomBunchList(2)) {
            new SaveUserAnswerLocal().execute(start, UserAnswer.stub(bunch.id));
        }
        // Back from a round: the home counts the answered bunches out.
        controller.pause().resume();
        Screens.idleUntil(() -> roundsLeft(start).equals("30"));

        BottomSheetBehavior<View> settings = BottomSheetBehavior.from(start.findViewById(R.id.settingsSheet));
        start.findViewById(R.id.openSettingBtn).performClick();
        Screens.settle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, settings.getState());
        start.onBackPressed();
        Screens.settle(1000);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, settings.getState());
        assertFalse(start.isFinishing());

        start.findViewById(R.id.openSettingBtn).performClick();
        Screens.settle(1000);
        Screens.savePng(start, "home-settings");
        start.findViewById(R.id.clearProgressBtn).performClick();
        Screens.settle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.clearConfirmBtn).performClick();
        Screens.idleUntil(() -> roundsLeft(start).equals("32"));
        assertFalse(confirm.isShowing());
        Screens.settle(1000);
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    private static StartActivity home(ActivityController<StartActivity> controller) {
        StartActivity start = controller.get();
        View buttons = start.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE && splashDialog() != null);
        return start;
    }

    private static Dialog splashDialog() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SplashFilterManager.CustomDialog && d.isShowing()).findFirst().orElse(null);
    }

    private static void splash(int radio, int button) {
        Dialog dialog = splashDialog();
        dialog.findViewById(radio).performClick();
        dialog.findViewById(button).performClick();
        Screens.settle(200);
    }

    private static String roundsLeft(StartActivity start) {
        return ((TextView) start.findViewById(R.id.availableBunchNumberTV)).getText().toString();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
