package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.model.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The filter job from the home screen: narrow the characters with a title's box, a single
 * character's row and the search, apply, and the home counts and serves only rounds of selected
 * characters; the choice is still there at the next start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTreeActivityTest {

    @Test
    public void narrowedFilterLimitsRoundsAndSurvivesRestart() throws Exception {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = startedHome(home);
        TextView roundsLeft = start.findViewById(R.id.availableBunchNumberTV);
        Screens.idleUntil(() -> roundsLeft.getText().length() > 0);
        int roundsBefore = Integer.parseInt(roundsLeft.getText().toString());
        FilterTreeActivity filter = openFilter(home);
        RecyclerView list = filter.findViewById(R.id.filterTreeRV);

        // Cleared first, so that only the picks below are selected, whatever filter was saved
        // before.
        filter.findViewById(R.id.filterClearBtn).performClick();
        // A title's box selects all of Series One (ids 1-5).
        row(list, "Series One").findViewById(R.id.list_view_item_checkbox).performClick();
        // Open Series Two and tick one character, Character B3 (id 8).
        row(list, "Series Two").findViewById(R.id.labelRoot).performClick();
        // Series Two's row must be opened first, so its character rows are shown.
        leaf(row(list, "Series Two"), "Character B3").performClick();
        // Search Character D1 (id 16) and tick it in the result.
        ((EditText) filter.findViewById(R.id.filterSearchET)).setText("D1");
        // The search narrows the list to one title, Series Four.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        leaf(row(list, "Series Four"), "Character D1").performClick();
        // The two numbers are the selected girls and boys, as Boys alone gives 0 and 12 below: 3 +
        // 4 covers the seven ids picked.
        assertEquals(filter.getString(R.string.filter_count, 3, 4), ((TextView) filter.findViewById(R.id.filterCountTV)).getText().toString());
        Screens.settle(300);
        Screens.savePng(filter, "filter");

        filter.findViewById(R.id.filterApplyBtn).performClick();
        assertTrue(filter.isFinishing());
        assertEquals(filter.getString(R.string.filter_apply_msg) + " 3", ShadowToast.getTextOfLatestToast());

        // Coming back to the home screen makes it count the rounds again under the new filter.
        home.restart().resume();
        // The recount is asynchronous; the test waits until the shown number changes.
        Screens.idleUntil(() -> !roundsLeft.getText().toString().equals(String.valueOf(roundsBefore)));
        Set<Integer> selected = new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 8, 16));
        // Bunches 1-2-3, 3-4-5, 1-2-8 and 1-3-16 have all three persons selected.
        assertEquals("4", roundsLeft.getText().toString());
        // Every served round must use only selected characters.
        for (GameRound round : playAll(start)) {
            for (Person person : round.getPersonList()) {
                assertTrue(round.getId(), selected.contains(person.getId()));
            }
        }

        // A new home start reads the filter saved on the device.
        StartActivity next = startedHome(Robolectric.buildActivity(StartActivity.class).setup());
        assertEquals(selected, GameDatabase.getInstance().getUserFilter(next));
        TextView nextRoundsLeft = next.findViewById(R.id.availableBunchNumberTV);
        Screens.idleUntil(() -> nextRoundsLeft.getText().length() > 0);
        assertEquals("4", nextRoundsLeft.getText().toString());
    }

    @Test
    public void genderButtonShowsWhatTheSelectionMatches() {
        FilterTreeActivity filter = openFilter(Robolectric.buildActivity(StartActivity.class).setup());
        RecyclerView list = filter.findViewById(R.id.filterTreeRV);
        TextView count = filter.findViewById(R.id.filterCountTV);
        // Unfiltered, the list shows all five titles.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertSelected(filter, R.id.filterBothBtn);

        // With the list narrowed by the search, Boys still selects the boys of every title.
        ((EditText) filter.findViewById(R.id.filterSearchET)).setText("series one");
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Boys acts on every title, not just the visible one: 0 girls and 12 boys.
        filter.findViewById(R.id.filterBoysBtn).performClick();
        assertSelected(filter, R.id.filterBoysBtn);
        assertEquals(filter.getString(R.string.filter_count, 0, 12), count.getText().toString());

        leaf(row(list, "Series One"), "Character A2").performClick();
        // Unticking one boy leaves a mixed selection, so no gender button stays marked.
        assertSelected(filter);
        filter.findViewById(R.id.filterClearBtn).performClick();
        assertSelected(filter, R.id.filterClearBtn);
        filter.findViewById(R.id.filterGirlsBtn).performClick();
        assertSelected(filter, R.id.filterGirlsBtn);
        assertEquals(filter.getString(R.string.filter_count, 12, 0), count.getText().toString());
    }

    /** From the home screen (first-start dialog skipped), the filter button's screen. */
    private static FilterTreeActivity openFilter(ActivityController<StartActivity> home) {
        StartActivity start = startedHome(home);
        // The first-start dialog may cover the home screen; it is closed before the filter button
        // is pressed.
        Dialog splash = ShadowDialog.getLatestDialog();
        if (splash != null && splash.isShowing()) {
            splash.findViewById(R.id.cancelFilterBtn).performClick();
        }
        start.findViewById(R.id.filterBtn).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(FilterTreeActivity.class.getName(), intent.getComponent().getClassName());
        // The home screen is paused and stopped, as when the filter screen covers it.
        home.pause().stop();
        return Robolectric.buildActivity(FilterTreeActivity.class, intent).setup().get();
    }

    /** Exactly the given gender buttons (none: a mixed selection) are marked. */
    private static void assertSelected(FilterTreeActivity filter, Integer... ids) {
        List<Integer> marked = new ArrayList<>();
        for (int id : new int[]{R.id.filterBothBtn, R.id.filterGirlsBtn, R.id.filterBoysBtn, R.id.filterClearBtn}) {
            if (filter.findViewById(id).isSelected()) {
                marked.add(id);
            }
        }
        // Marked ids are listed in the loop's order, so callers pass them in that order.
        assertEquals(Arrays.asList(ids), marked);
    }

    private static StartActivity startedHome(ActivityController<StartActivity> controller) {
        StartActivity activity = controller.get();
        View buttons = activity.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Serves every remaining round through GameDatabase.getNext until it reports none left. */
    private static List<GameRound> playAll(StartActivity activity) {
        List<GameRound> rounds = new ArrayList<>();
        boolean[] done = {false};
        GameDatabase.getInstance()
                .setOnGameRoundLoad(round -> {
                    rounds.add(round);
                    // Asking for the next round from inside the callback chains through every
                    // round until getNext reports a failure.
                    GameDatabase.getInstance().getNext(activity);
                })
                .setOnFailure(e -> done[0] = true)
                .getNext(activity);
        Screens.idleUntil(() -> done[0]);
        // Four rounds, matching the count shown on the home screen.
        assertEquals(4, rounds.size());
        return rounds;
    }

    /** The laid-out filter_node row showing the title. */
    private static View row(RecyclerView list, String title) {
        View[] found = {null};
        // Rows appear only after layout, so the search for the row is retried until it is shown.
        Screens.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (title.equals(((TextView) child.findViewById(R.id.list_view_item_text)).getText().toString())) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A character's leaf row inside a title's row. */
    private static View leaf(View row, String name) {
        ViewGroup leaves = row.findViewById(R.id.leafList);
        for (int i = 0; i < leaves.getChildCount(); i++) {
            View leaf = leaves.getChildAt(i);
            if (name.equals(((TextView) leaf.findViewById(R.id.list_view_item_text)).getText().toString())) {
                return leaf;
            }
        }
        // A null always fails this assert with the message, so the return is never reached.
        assertNotNull(name + " not shown", null);
        return null;
    }
}
