package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Bunch;
import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.zalvitec.kissmarrykillfinal.sharedpref.GetUserAnswerLocal;
import com.zalvitec.kissmarrykillfinal.sharedpref.SaveUserAnswerLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays rounds the way a player does: the home screen's start button opens GameActivity; a tap on
 * a portrait opens its card, a tap on kiss, marry or kill picks; then confirm, results, next round.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

    /**
     * Index i pairs portrait SLOTS[i] with result bar BARS[i], in the order left, center, right;
     * pick and playRound both depend on this.
     */
    private static final int[] SLOTS = {R.id.leftRootView, R.id.centerRootView, R.id.rightRootView};
    private static final int[] BARS = {R.id.leftResultBarRootView, R.id.centerResultBarRootView, R.id.rightResultBarRootView};
    private static final int KILL = R.id.actionKillBtn, KISS = R.id.actionKissBtn, MARRY = R.id.actionMarryBtn;

    @Test
    public void twoRoundsShowSeededPlusOwnAnswersAndCountDownAtHome() throws Exception {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = home.get();
        TextView roundsLeft = waitForHome(start);
        // Rounds no other player has answered yet count as played here, so both rounds have answers
        // in the database.
        Map<String, Object> answered = readAnswers();
        int before = 0;
        for (Bunch bunch : GameDatabase.getInstance().getRandomBunchList(0)) {
            if (answered.containsKey(bunch.id)) {
                before++;
            } else {
                new SaveUserAnswerLocal().execute(start, UserAnswer.stub(bunch.id));
            }
        }
        // Pausing and resuming makes the home recount. Every unanswered bunch now has a local
        // answer, so the count settles at exactly `before`.
        home.pause().resume();
        String left = String.valueOf(before);
        Screens.idleUntil(() -> roundsLeft.getText().toString().equals(left));

        ActivityController<GameActivity> gameController = startGame(start);
        GameActivity game = gameController.get();
        playRound(game, "game-round1", KISS, MARRY, KILL);
        game.findViewById(R.id.nextRoundBtn).performClick();
        playRound(game, "game-round2", KILL, KISS, MARRY);

        // The game is finished and destroyed before the home resumes, as when a player comes back
        // from a round.
        game.finish();
        gameController.pause().stop().destroy();
        home.pause().resume();
        // Two rounds were played, so the count falls by 2, for example from 30 to 28.
        String leftAfter = String.valueOf(before - 2);
        Screens.idleUntil(() -> roundsLeft.getText().toString().equals(leftAfter));
    }

    @Test
    public void duplicateActionsBlockConfirmAndNoRoundLeftEndsGame() throws Exception {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = home.get();
        TextView roundsLeft = waitForHome(start);
        // Every round but one already answered on this device.
        List<Bunch> bunches = GameDatabase.getInstance().getRandomBunchList(0);
        for (Bunch bunch : bunches.subList(1, bunches.size())) {
            new SaveUserAnswerLocal().execute(start, UserAnswer.stub(bunch.id));
        }
        home.pause().resume();
        Screens.idleUntil(() -> roundsLeft.getText().toString().equals("1"));
        GameActivity game = startGame(start).get();
        waitForRound(game);

        // Two kisses leave confirm hidden and show the duplicates view in its place.
        pick(game, KISS, KISS, KILL);
        View confirm = game.findViewById(R.id.confirmBtn);
        View duplicates = game.findViewById(R.id.duplicatesStub);
        assertEquals(View.GONE, confirm.getVisibility());
        assertEquals(View.VISIBLE, duplicates.getVisibility());
        duplicates.performClick();
        assertEquals(game.getString(R.string.game_error_actions_duplicate), ShadowToast.getTextOfLatestToast());

        // Reopen the center card and change its pick to marry, so kiss, marry and kill are all
        // distinct and confirm appears.
        game.findViewById(SLOTS[1]).performClick();
        animate();
        game.findViewById(MARRY).performClick();
        animate();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        View result = game.findViewById(R.id.resultRootView);
        Screens.idleUntil(() -> {
            animate();
            return result.getVisibility() == View.VISIBLE;
        });
        // Only one round was left, so next round ends the game with the completion toast.
        game.findViewById(R.id.nextRoundBtn).performClick();
        Screens.idleUntil(game::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(game.getString(R.string.game_progress_complete)));
    }

    private static TextView waitForHome(StartActivity start) {
        View buttons = start.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        TextView roundsLeft = start.findViewById(R.id.availableBunchNumberTV);
        Screens.idleUntil(() -> roundsLeft.getText().length() > 0);
        return roundsLeft;
    }

    private static ActivityController<GameActivity> startGame(StartActivity start) {
        start.findViewById(R.id.startGameBtn).performClick();
        Intent[] started = new Intent[1];
        // A lambda can only capture effectively final locals, so the intent is stored in a
        // one-element array. The wait ends at the first activity started.
        Screens.idleUntil(() -> (started[0] = shadowOf(start).getNextStartedActivity()) != null);
        // Robolectric does not launch the next activity itself, so GameActivity is built from the
        // intent the start button sent.
        return Robolectric.buildActivity(GameActivity.class, started[0]).setup();
    }

    private static void waitForRound(GameActivity game) {
        View bunchCard = game.findViewById(R.id.bunchCardRootView);
        View result = game.findViewById(R.id.resultRootView);
        Screens.idleUntil(() -> {
            animate();
            // Each poll advances the animations; the round is ready once its card shows and the
            // previous result is hidden.
            return bunchCard.getVisibility() == View.VISIBLE && result.getVisibility() != View.VISIBLE;
        });
    }

    /** Opens portrait i and taps actions[i] on its card, for each portrait. */
    private static void pick(GameActivity game, int... actions) {
        // actions needs at least three entries; only the first three are used.
        for (int i = 0; i < 3; i++) {
            game.findViewById(SLOTS[i]).performClick();
            animate();
            game.findViewById(actions[i]).performClick();
            animate();
        }
    }

    /**
     * Picks, confirms, and checks that each result bar shows ResultBarView's percentages of the
     * answers stored before plus the player's own, and that the database now holds that sum.
     */
    private static void playRound(GameActivity game, String png, int... actions) throws Exception {
        waitForRound(game);
        // Snapshot taken before the picks, so each expected count is this value plus the player's
        // own answer.
        Map<String, Object> stored = readAnswers();
        pick(game, actions);
        Screens.savePng(game, png + "-picked");
        game.findViewById(R.id.confirmBtn).performClick();
        View result = game.findViewById(R.id.resultRootView);
        Screens.idleUntil(() -> {
            animate();
            return result.getVisibility() == View.VISIBLE;
        });
        animate();
        Screens.savePng(game, png + "-result");

        // The answer saved on the device names the round.
        List<UserAnswer> saved = new GetUserAnswerLocal().execute(game, false);
        UserAnswer answer = saved.get(saved.size() - 1);
        Map<?, ?> seeded = (Map<?, ?>) stored.get(answer.getId());
        Map<?, ?> sent = (Map<?, ?>) readAnswers().get(answer.getId());
        // Each played round must already have answers in the database before the player's own.
        assertNotNull(seeded);
        assertNotNull(sent);
        for (int i = 0; i < 3; i++) {
            // Kill counts as bad, kiss as normal, marry as good.
            String[] keys = {"bad" + (i + 1), "normal" + (i + 1), "good" + (i + 1)};
            long[] counts = new long[3];
            for (int k = 0; k < 3; k++) {
                // own is true only for the action tapped on this portrait, so exactly one of the
                // three counts gains 1.
                boolean own = actions[i] == new int[]{KILL, KISS, MARRY}[k];
                counts[k] = count(seeded, keys[k]) + (own ? 1 : 0);
                assertEquals(keys[k], counts[k], count(sent, keys[k]));
            }
            // Float, so the division is not integer division. With counts 2, 1, 1: full is 4, kill
            // 50, kiss 25. With 1, 1, 1, both truncate to 33 and marry takes the remaining 34, so
            // the three always add to 100.
            float full = counts[0] + counts[1] + counts[2];
            int kill = (int) (counts[0] / full * 100f);
            int kiss = (int) (counts[1] / full * 100f);
            View bar = game.findViewById(BARS[i]);
            assertEquals(kill + "%", ((TextView) bar.findViewById(R.id.resultKillTV)).getText().toString());
            assertEquals(kiss + "%", ((TextView) bar.findViewById(R.id.resultKissTV)).getText().toString());
            assertEquals((100 - kill - kiss) + "%", ((TextView) bar.findViewById(R.id.resultMarryTV)).getText().toString());
        }
    }

    private static long count(Map<?, ?> answers, String key) {
        // A missing map or key counts as 0. Parsing through toString accepts both Long and String
        // values.
        Object value = answers == null ? null : answers.get(key);
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    /** Runs the 400-600 ms card slides and image transitions. */
    private static void animate() {
        // 700 ms covers the longest 600 ms animation with some margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readAnswers() {
        Object answers = Screens.readDatabase("answers");
        // With no answers node, an empty map makes every lookup return null and every count 0.
        return answers == null ? new HashMap<>() : (Map<String, Object>) answers;
    }
}
