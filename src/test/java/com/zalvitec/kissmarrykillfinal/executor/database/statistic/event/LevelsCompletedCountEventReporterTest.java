package com.zalvitec.kissmarrykillfinal.executor.database.statistic.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.view.activity.GameActivity;
import com.zalvitec.kissmarrykillfinal.view.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Reporting: a start counts the launch on the device and each round shown is counted in the
 * database under the player and that launch count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelsCompletedCountEventReporterTest {

    @Test
    public void shownRoundIsCountedUnderThisLaunch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        View buttons = start.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        Screens.settle(300);
        // Device storage starts empty in each test, so this start is launch 1.
        assertEquals("1", GetStringFromDevice.get(start, "appLaunchCount", "0"));
        // The last path segment is the launch count, so each launch has its own counter.
        String path = "statistic/events/levelsCompleted/" + FirebaseAuth.getInstance().getUid() + "/1";
        Object[] counted = {null};
        // Keeps the value the start itself wrote as the base for the round's increment.
        Screens.idleUntil(() -> (counted[0] = Screens.readDatabase(path)) != null);

        start.findViewById(R.id.startGameBtn).performClick();
        Intent[] started = new Intent[1];
        Screens.idleUntil(() -> (started[0] = shadowOf(start).getNextStartedActivity()) != null);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, started[0]).setup().get();
        View bunchCard = game.findViewById(R.id.bunchCardRootView);
        Screens.idleUntil(() -> bunchCard.getVisibility() == View.VISIBLE);
        // Showing one round adds exactly one to this launch's counter.
        Screens.idleUntil(() -> Long.valueOf((Long) counted[0] + 1).equals(Screens.readDatabase(path)));
    }

}
