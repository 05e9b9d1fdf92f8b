package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Suggestions as a player uses them: opened from the home screen, the list with vote counts, sending
 * and voting, and what the screen shows when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuggestionActivityTest {

    @Test
    public void listSendAndVoteFromHome() throws Exception {
        Intent intent = openFromHome();
        SuggestionActivity screen = open(intent);
        Map<String, View> rows = rows(screen);
        assertTrue(rows.containsKey("Series Six"));
        assertTrue(rows.containsKey("Series Seven"));
        assertFalse(rows.containsKey("Series Eight")); // not approved, someone else's

        // Each send waits for the field to clear and checks the sent toast.
        send(screen, "Series Nine");
        send(screen, "Series Ten");
        rows = rows(screen);
        assertTrue(rows.containsKey("Series Nine"));
        assertTrue(rows.containsKey("Series Ten"));

        View seven = rows.get("Series Seven");
        int before = count(seven);
        long serverBefore = serverVoteCount("Series Seven");
        seven.findViewById(R.id.voteBtn).performClick();
        // Lets the vote reach the list before it is read again.
        Screens.settle(300);
        rows = rows(screen);
        assertEquals(before + 1, count(rows.get("Series Seven")));
        // voted once: the row no longer offers the vote button
        assertEquals(View.GONE, rows.get("Series Seven").findViewById(R.id.voteBtn).getVisibility());
        assertEquals(View.VISIBLE, rows.get("Series Six").findViewById(R.id.voteBtn).getVisibility());
        shot(screen, "suggestions");

        // Reopened with the same intent: sent suggestions, the vote count and the hidden vote
        // button must all persist.
        SuggestionActivity again = open(intent);
        rows = rows(again);
        assertTrue(rows.containsKey("Series Nine"));
        assertTrue(rows.containsKey("Series Ten"));
        assertEquals(before + 1, count(rows.get("Series Seven")));
        assertEquals(View.GONE, rows.get("Series Seven").findViewById(R.id.voteBtn).getVisibility());
        // The database count rose by exactly one.
        assertEquals(serverBefore + 1, serverVoteCount("Series Seven"));
        shot(again, "suggestions-reopened");
    }

    @Test
    public void blankTextIsDropped() throws Exception {
        SuggestionActivity screen = open(openFromHome());
        int listed = rows(screen).size();
        EditText field = screen.findViewById(R.id.suggestionET);
        field.setText("   ");
        screen.findViewById(R.id.sendSuggestionBtn).performClick();
        Screens.settle(300);
        // Blank text gives neither a toast nor a new row.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(listed, rows(screen).size());
    }

    private static Intent openFromHome() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        View buttons = home.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        View suggestionBtn = home.findViewById(R.id.suggestionBtn);
        assertEquals(View.VISIBLE, suggestionBtn.getVisibility());
        suggestionBtn.performClick();
        // Read right after the click with no idle, so the button must start the activity
        // synchronously.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SuggestionActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SuggestionActivity open(Intent intent) {
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.suggestionsContainer);
        // The seed must hold at least one suggestion, or this wait never ends.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static void send(SuggestionActivity screen, String text) {
        EditText field = screen.findViewById(R.id.suggestionET);
        field.setText(text);
        screen.findViewById(R.id.sendSuggestionBtn).performClick();
        Screens.idleUntil(() -> field.getText().length() == 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
                screen.getString(R.string.splash_settings_add_suggestion_sent)));
    }

    /** Lays the list out tall enough for every row to bind; visible rows by title. */
    private static Map<String, View> rows(SuggestionActivity screen) {
        RecyclerView list = screen.findViewById(R.id.suggestionsContainer);
        int width = screen.getWindow().getDecorView().getWidth();
        // RecyclerView only creates rows for the space it has, so an exact 4000 px height makes
        // every row bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, list.getTop(), width, list.getTop() + 4000);
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Hidden rows are skipped, so unapproved suggestions do not show up by title.
            if (row.getVisibility() == View.VISIBLE) {
                // If two rows share a title, the later one replaces the earlier.
                rows.put(((TextView) row.findViewById(R.id.titleTV)).getText().toString(), row);
            }
        }
        return rows;
    }

    /** Gives the screen its own layout back and saves it under target/. */
    private static void shot(SuggestionActivity screen, String name) throws Exception {
        // Undoes the forced 4000 px layout from rows() before the screenshot.
        screen.getWindow().getDecorView().requestLayout();
        Screens.settle(200);
        Screens.savePng(screen, name);
    }

    private static int count(View row) {
        return Integer.parseInt(((TextView) row.findViewById(R.id.voteCountTV)).getText().toString());
    }

    /** The vote count the database holds for the suggestion with this title. */
    private static long serverVoteCount(String title) {
        for (Object suggestion : ((Map<?, ?>) Screens.readDatabase("suggestion")).values()) {
            if (title.equals(((Map<?, ?>) suggestion).get("titleName"))) {
                // The database returns whole numbers as Long.
                return (Long) ((Map<?, ?>) suggestion).get("voteCount");
            }
        }
        // -1 when no suggestion has this title.
        return -1;
    }
}
