package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;

/**
 * Create a round, as a player does it from the home screen: search, pick three, send.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateRoundActivityTest {

    /**
     * Kept so the test can pause and resume the home screen; each open() replaces it.
     */
    private ActivityController<StartActivity> home;

    @Test
    public void sentRoundIsOnServerAndCountedAtHome() throws Exception {
        CreateRoundActivity activity = open();
        // Read before sending, as the base for the count after the send.
        int roundsLeft = Integer.parseInt(text(home.get(), R.id.availableBunchNumberTV));

        search(activity, "Series One");
        pick(activity, "Character A1");
        pick(activity, "Character A2");
        pick(activity, "Character A4");
        ImageView[] images = {activity.findViewById(R.id.selectedFirstIV),
                activity.findViewById(R.id.selectedSecondIV), activity.findViewById(R.id.selectedThirdIV)};
        // The screenshot is taken only once all three picked images have loaded.
        Screens.idleUntil(() -> images[0].getDrawable() != null && images[1].getDrawable() != null
                && images[2].getDrawable() != null);
        Screens.savePng(activity, "create_round_picked");

        // The alert banner rests above the screen, slides in with the text, and slides back.
        View alert = activity.findViewById(R.id.createRoundAlertView);
        // The banner starts wholly above the screen.
        assertTrue(alert.getBottom() <= 0);
        // Frames step with the clock here, so that the slide can be seen.
        ShadowChoreographer.setPaused(true);
        activity.findViewById(R.id.sendRoundBtn).performClick();
        // 16 ms steps, about one frame; the 2000 ms cap lets a banner that never arrives fail the
        // next assert instead of looping forever.
        for (int ms = 0; ms < 2000 && alert.getTop() < 0; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(0, alert.getTop());
        assertEquals(activity.getString(R.string.suggestion_success), text(activity, R.id.createRoundAlertTV));
        Screens.savePng(activity, "create_round_sent");
        // 1500 ms for the banner to stay and slide back out.
        for (int ms = 0; ms < 1500; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(alert.getBottom() <= 0);
        // Frames run normally again for the rest of the test.
        ShadowChoreographer.setPaused(false);

        // Ranks 10 + 11 + 13.
        assertEquals(34L, serverBunches().get("1-2-4"));

        // Pausing and resuming makes the home screen read the round count again.
        home.pause().resume();
        Screens.settle(200);
        assertEquals(roundsLeft + 1, Integer.parseInt(text(home.get(), R.id.availableBunchNumberTV)));

        // The created round is still there at the next start.
        open();
        assertEquals(roundsLeft + 1, Integer.parseInt(text(home.get(), R.id.availableBunchNumberTV)));
    }

    @Test
    public void fewerThanThreeWarnsAndSendsNothingAndAFourthIsRefused() {
        CreateRoundActivity activity = open();
        // Snapshot taken before the send, to show that a two-pick send leaves the server
        // unchanged.
        Map<?, ?> onServer = serverBunches();

        search(activity, "Series Two");
        pick(activity, "Character B2");
        pick(activity, "Character B4");
        activity.findViewById(R.id.sendRoundBtn).performClick();
        Screens.settle(300);
        assertEquals(activity.getString(R.string.suggestion_warning), text(activity, R.id.createRoundAlertTV));
        assertEquals(onServer, serverBunches());

        // B5 is the third pick and is kept; B1 would be a fourth and is refused.
        pick(activity, "Character B5");
        pick(activity, "Character B1");
        assertFalse(checkBox(activity, "Character B1").isChecked());
        assertTrue(checkBox(activity, "Character B5").isChecked());
    }

    @Test
    public void existingRoundShowsError() {
        CreateRoundActivity activity = open();
        // 1-6-11 is already under userBunchesModern on the server.
        search(activity, "Character A1");
        pick(activity, "Character A1");
        search(activity, "Character B1");
        pick(activity, "Character B1");
        search(activity, "Character C1");
        pick(activity, "Character C1");
        activity.findViewById(R.id.sendRoundBtn).performClick();
        // The error arrives after a server round trip, so the test waits for the text instead of
        // settling for a fixed time.
        Screens.idleUntil(() -> activity.getString(R.string.suggestion_error).equals(text(activity, R.id.createRoundAlertTV)));
    }

    private CreateRoundActivity open() {
        home = Robolectric.buildActivity(StartActivity.class).setup();
        View buttons = home.get().findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        Screens.settle(300);
        home.get().findViewById(R.id.createRoundBtn).performClick();
        // The click only records the intent; the activity is built from that intent by hand.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CreateRoundActivity.class.getName(), intent.getComponent().getClassName());
        CreateRoundActivity activity = Robolectric.buildActivity(CreateRoundActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.createRoundLV);
        // The list fills asynchronously; rows must exist before any search or pick.
        Screens.idleUntil(() -> list.getChildCount() > 0);
        return activity;
    }

    private static void search(CreateRoundActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.createRoundSearchET)).setText(text);
        ListView list = activity.findViewById(R.id.createRoundLV);
        // Done only when every shown row matches the text and the list shows all adapter items, so
        // no rows from before the search remain.
        Screens.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                String shown = text(row, R.id.list_view_item_text) + " " + text(row, R.id.list_view_item_title);
                if (!shown.toLowerCase().contains(text.toLowerCase())) {
                    return false;
                }
            }
            // An empty list does not count as a finished search.
            return list.getChildCount() > 0 && list.getChildCount() == list.getAdapter().getCount();
        });
    }

    private static void pick(CreateRoundActivity activity, String name) {
        checkBox(activity, name).performClick();
        Screens.settle(100);
    }

    private static CheckBox checkBox(CreateRoundActivity activity, String name) {
        ListView list = activity.findViewById(R.id.createRoundLV);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.list_view_item_text))) {
                return list.getChildAt(i).findViewById(R.id.list_view_item_checkbox);
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    private static Map<?, ?> serverBunches() {
        return (Map<?, ?>) Screens.readDatabase("userBunchesModern");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
