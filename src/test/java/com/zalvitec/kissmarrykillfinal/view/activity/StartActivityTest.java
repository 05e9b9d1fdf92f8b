package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.FirebaseDatabase;
import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.executor.database.GetAppAdConfig;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.database.GetWarningConfig;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Bunch;
import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.zalvitec.kissmarrykillfinal.sharedpref.SaveUserAnswerLocal;
import com.zalvitec.kissmarrykillfinal.view.dialog.SplashFilterManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.storage.StorageReference;

/**
 * The start job: sign-in and load to the home screen with the seeded rounds, leaderboard, banners
 * and notice, also when parts of that data are missing; a failed load tried again after a pause;
 * the first-start gender dialog; clear progress from the settings sheet; back closing an open
 * sheet first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    /**
     * Database paths changed by change(), with their values before the change, so restore() can
     * put them back.
     */
    private final Map<String, Object> before = new HashMap<>();

    @Test
    public void homeShowsSeedAndSplashSkipKeepsAllRounds() throws Exception {
        StartActivity start = home(Robolectric.buildActivity(StartActivity.class).setup());
        // 32 is the number of bunches in the seed.
        assertEquals("32", roundsLeft(start));
        Screens.idleUntil(() -> texts(start.findViewById(R.id.leaderboardRootView)).contains("Character A1 1 Character B2 2 Character C3 3")
                && texts(start.findViewById(R.id.appAd0RootView)).contains("Puzzle Garden")
                && texts(start.findViewById(R.id.appAd1RootView)).contains("Word Trail"));
        // The notice dialog must have been shown with the seeded title.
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
        // Skip with both kinds selected, so all 32 rounds stay available.
        splash(R.id.radioBoth, R.id.cancelFilterBtn);
        for (Bunch bunch : GameDatabase.getInstance().getRandomBunchList(2)) {
            new SaveUserAnswerLocal().execute(start, UserAnswer.stub(bunch.id));
        }
        // Back from a round: the home counts the answered bunches out.
        controller.pause().resume();
        // The answers saved above take the count from 32 to 30.
        Screens.idleUntil(() -> roundsLeft(start).equals("30"));

        BottomSheetBehavior<View> settings = BottomSheetBehavior.from(start.findViewById(R.id.settingsSheet));
        start.findViewById(R.id.openSettingBtn).performClick();
        // Waiting lets the sheet animation finish before its state is read.
        Screens.settle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, settings.getState());
        // With the sheet open, back only hides it and the activity stays.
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
        // Clearing progress drops the local answers, so all 32 rounds come back.
        Screens.idleUntil(() -> roundsLeft(start).equals("32"));
        assertFalse(confirm.isShowing());
        Screens.settle(1000);
        // With no sheet open, back finishes the activity.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeCopesWithRemoteDataMissingParts() throws Exception {
        // Texts with neither the device's language (English) nor "en", no visibility for the
        // second banner, and a leaderboard category naming characters that do not exist.
        change("ad/appName0", "de:R\u00e4tselgarten|fr:Jardin");
        // A null value deletes the node.
        change("ad/appVisible1", null);
        change("warningDialog/title", "de:Willkommen|fr:Bienvenue");
        change("leaderboard/marry", "901-902-903");
        StartActivity start = home(Robolectric.buildActivity(StartActivity.class).setup());
        View leaderboard = start.findViewById(R.id.leaderboardRootView);
        Screens.idleUntil(() -> texts(start.findViewById(R.id.appAd0RootView)).contains("R\u00e4tselgarten")
                && texts(leaderboard).contains("Character A1"));
        assertEquals(View.GONE, start.findViewById(R.id.appAd1RootView).getVisibility());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> texts(d.getWindow().getDecorView()).contains("Willkommen")));

        // Fade in, hold for 5 s, fade out: then the leaderboard turns to "marry", which it cannot show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Screens.settle(5500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Screens.settle(300);
        // The mode stays on "kiss" rather than switching to a category it cannot show.
        assertEquals("kiss", ((TextView) leaderboard.findViewById(R.id.modeTV)).getText().toString());

        // The home opened again in the same process shows the banners from the config it keeps.
        StartActivity again = home(Robolectric.buildActivity(StartActivity.class).setup());
        Screens.idleUntil(() -> texts(again.findViewById(R.id.appAd0RootView)).contains("R\u00e4tselgarten"));
        assertEquals(View.GONE, again.findViewById(R.id.appAd1RootView).getVisibility());
    }

    @Test
    public void failedLoadIsRetriedAfterAPause() throws Exception {
        // Parameters are loaded first because the persons file path depends on personsVersion; any
        // error fails the test.
        GetServerParameter.init(() -> { }, e -> { throw new AssertionError(e); });
        shadowOf(Looper.getMainLooper()).idle();
        StorageReference persons = Screens.storageFile("_pPath", GetServerParameter.getLong("personsVersion"));
        // The good bytes are kept so they can be put back.
        Task<byte[]> original = persons.getBytes(Long.MAX_VALUE);
        Screens.idleUntil(original::isComplete);
        // Bytes that do not form a persons file make every load fail, and each failure adds a
        // report under danteReporter.
        Screens.upload(persons, "no persons".getBytes("UTF-8"));
        int reports = loadingErrorReports();
        long start = SystemClock.uptimeMillis();
        try {
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
            Screens.idleUntil(() -> loadingErrorReports() > reports);
            Screens.settle(1000);
            int failed = loadingErrorReports() - reports;
            long waited = SystemClock.uptimeMillis() - start;
            // Each failed load waits RETRY_DELAY_MS (on the app's clock) before the next try.
            assertTrue(failed + " failed loads in " + waited + " ms", failed <= 1 + waited / StartActivity.RETRY_DELAY_MS);

            Screens.upload(persons, original.getResult());
            // After the good file is back, one more delay lets the next retry load it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartActivity.RETRY_DELAY_MS));
            assertEquals("32", roundsLeft(home(controller)));
        } finally {
            // Runs even when an assertion fails, so later tests still find a valid persons file.
            Screens.upload(persons, original.getResult());
        }
    }

    /** Puts back what a test changed in the database, and lets the next start read it again. */
    @After
    public void restore() throws Exception {
        // setValue with a null prior value removes the node again.
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            FirebaseDatabase.getInstance().getReference(entry.getKey()).setValue(entry.getValue());
        }
        // Drops the cached config so the next test's start reads the database again.
        Screens.forgetParameters(GetAppAdConfig.class);
        Screens.forgetParameters(GetWarningConfig.class);
    }

    private void change(String path, Object value) throws Exception {
        before.put(path, Screens.readDatabase(path));
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        // Without this, the next start would show the cached config and not the changed values.
        Screens.forgetParameters(GetAppAdConfig.class);
        Screens.forgetParameters(GetWarningConfig.class);
    }

    private static int loadingErrorReports() {
        Map<?, ?> reports = (Map<?, ?>) Screens.readDatabase("danteReporter");
        // No reports node counts as zero reports.
        return reports == null ? 0 : reports.size();
    }

    private static StartActivity home(ActivityController<StartActivity> controller) {
        StartActivity start = controller.get();
        View buttons = start.findViewById(R.id.mainButtonsLayout);
        // Also waits for the splash dialog, because splash() needs a showing one.
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE && splashDialog() != null);
        return start;
    }

    private static Dialog splashDialog() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SplashFilterManager.CustomDialog && d.isShowing()).findFirst().orElse(null);
    }

    private static void splash(int radio, int button) {
        // Precondition: a splash dialog is showing; otherwise this is null and the next line
        // throws.
        Dialog dialog = splashDialog();
        dialog.findViewById(radio).performClick();
        dialog.findViewById(button).performClick();
        Screens.settle(200);
    }

    private static String roundsLeft(StartActivity start) {
        return ((TextView) start.findViewById(R.id.availableBunchNumberTV)).getText().toString();
    }

    /**
     * Joins the text of every TextView under view, each followed by a space, depth first. Other
     * leaf views add nothing.
     */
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
