package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.executor.database.ApproveSuggestionHandler;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.database.SendUserBunchToServer;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.GetUserSuggestionList;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.Gzip;
import com.zalvitec.kissmarrykillfinal.tool.JSONReader;
import com.zalvitec.kissmarrykillfinal.view.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Admin calls. CreateBunchZip publishes the players' rounds: it merges userBunchesModern into the
 * next bunches file in storage, raises modernBunchDatabaseVersion and empties userBunchesModern;
 * a start with that version as bunchesVersion plays the merged rounds. Then a suggestion's approval.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateBunchZipTest {

    /**
     * The original value of each database path a test changes; restore() writes each one back.
     */
    private final Map<String, Object> before = new HashMap<>();

    @Test
    public void playersRoundsGoIntoTheNextBunchesFileAndArePlayedFromIt() throws Exception {
        StartActivity home = start();
        // Counted before any round is sent, as the base for the final check.
        int roundsLeft = roundsLeft(home);
        for (String path : new String[]{"parameters/bunchesVersion", "parameters/modernBunchDatabaseVersion",
                "userBunchesModern"}) {
            before.put(path, Screens.readDatabase(path));
        }
        // The bunches file for this version is the one the merge starts from.
        long version = (Long) before.get("parameters/modernBunchDatabaseVersion");

        // Two new rounds, sent as the create-round screen sends them.
        GameDatabase database = GameDatabase.getInstance();
        // The bunch id lists the person ids in ascending order, so 24, 3 and 17 give "3-17-24".
        UserBunch[] created = {
                new UserBunch(database.getPersonById(24), database.getPersonById(3), database.getPersonById(17)),
                new UserBunch(database.getPersonById(5), database.getPersonById(12), database.getPersonById(20))};
        List<Exception> failures = new ArrayList<>();
        int[] sent = {0};
        for (UserBunch bunch : created) {
            // Each round must be new to the local database, or finding it after the restart would
            // prove nothing.
            assertNull(database.getBunchById(bunch.getId()));
            new SendUserBunchToServer().setOnSuccessListener(() -> sent[0]++).setOnFailureListener(failures::add)
                    .execute(home, bunch);
        }
        // Sends complete asynchronously; the wait ends when both success callbacks have run.
        Screens.idleUntil(() -> sent[0] == 2);
        // Read after both sends, so it holds the two new rounds and any already pending: the
        // entries CreateBunchZip merges.
        Map<?, ?> pending = (Map<?, ?>) Screens.readDatabase("userBunchesModern");

        boolean[] done = {false};
        new CreateBunchZip().setOnSuccessListener(() -> done[0] = true).setOnFailureListener(failures::add)
                .execute(home);
        // A failure also ends the wait, and the next line then shows it.
        Screens.idleUntil(() -> done[0] || !failures.isEmpty());
        assertEquals(new ArrayList<Exception>(), failures);

        assertEquals(version + 1, Screens.readDatabase("parameters/modernBunchDatabaseVersion"));
        assertNull(Screens.readDatabase("userBunchesModern"));
        // Expected file: the old file's entries, with each pending entry added or replacing the
        // old rank for the same id.
        Map<String, Integer> expected = bunchesFile(version);
        for (Map.Entry<?, ?> entry : pending.entrySet()) {
            // The database returns numbers as Long; the file's ranks are Integer.
            expected.put((String) entry.getKey(), ((Long) entry.getValue()).intValue());
        }
        assertTrue(expected.containsKey("3-17-24") && expected.containsKey("5-12-20"));
        Map<String, Integer> next = bunchesFile(version + 1);
        assertEquals(expected, next);

        // An admin publishes the new file; the next start of the app (a new process, so without the
        // parameters cached by this one) downloads it.
        FirebaseDatabase.getInstance().getReference("parameters/bunchesVersion").setValue(version + 1);
        // Like a new process: the parameters read by the first start are dropped.
        Screens.forgetParameters(GetServerParameter.class);
        StartActivity again = start();
        for (UserBunch bunch : created) {
            assertNotNull(GameDatabase.getInstance().getBunchById(bunch.getId()));
        }
        long played = (Long) before.get("parameters/bunchesVersion");
        // The count rises by the size difference between the new file and the file the first start
        // played; 30 entries played and 32 published raise it by 2.
        assertEquals(roundsLeft + next.size() - bunchesFile(played).size(), roundsLeft(again));
    }

    @Test
    public void approvedSuggestionIsListedForOtherPlayers() {
        // The seed's "Series Eight", someone else's and not approved.
        String path = "suggestion/c86f23ab-19a9-44fc-812c-2ab494c225fd/approved";
        before.put(path, Screens.readDatabase(path));
        // Checks the seed state first, so that the approval below is what changes it.
        assertEquals(false, before.get(path));
        Suggestion suggestion = new Suggestion();
        suggestion.setId("c86f23ab-19a9-44fc-812c-2ab494c225fd");

        ApproveSuggestionHandler.INSTANCE_SUGGESTIONS.onClick(suggestion);
        // The approval is written asynchronously; waiting for the stored flag avoids listing too
        // early.
        Screens.idleUntil(() -> Boolean.TRUE.equals(Screens.readDatabase(path)));
        List<String> listed = new ArrayList<>();
        GetUserSuggestionList.execute(RuntimeEnvironment.getApplication(),
                list -> list.forEach(s -> listed.add(s.getTitleName())));
        Screens.idleUntil(() -> !listed.isEmpty());
        assertTrue(listed.contains("Series Eight"));
    }

    /** Puts back what the test changed in the database, for the other tests of this run. */
    @After
    public void restore() throws Exception {
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            FirebaseDatabase.getInstance().getReference(entry.getKey()).setValue(entry.getValue());
        }
        // Forgotten so the next test reads the restored parameters rather than this test's.
        Screens.forgetParameters(GetServerParameter.class);
    }

    private static StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View buttons = activity.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        Screens.settle(300);
        return activity;
    }

    private static int roundsLeft(StartActivity activity) {
        return Integer.parseInt(((TextView) activity.findViewById(R.id.availableBunchNumberTV)).getText().toString());
    }

    /** The bunches file of a version, read back from storage at the path GetBunches downloads. */
    private static Map<String, Integer> bunchesFile(long version) throws Exception {
        // Long.MAX_VALUE as the size limit, so no file is refused for its size.
        Task<byte[]> task = Screens.storageFile("_bPath", version).getBytes(Long.MAX_VALUE);
        Screens.idleUntil(task::isComplete);
        Map<String, Integer> bunches = new HashMap<>();
        // The stored file is gzip-packed hex bunch text.
        for (UserBunch bunch : JSONReader.readUserBunchFromHex(Gzip.decompress(task.getResult()))) {
            bunches.put(bunch.getId(), bunch.getRank());
        }
        return bunches;
    }
}
