package com.zalvitec.kissmarrykillfinal.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.Screens;
import com.zalvitec.kissmarrykillfinal.tool.ActivityExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

    @Test
    public void playsTwoRoundsFromHome() throws Exception {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = home.get();
        View buttons = start.findViewById(R.id.mainButtonsLayout);
        Screens.idleUntil(() -> buttons.getVisibility() == View.VISIBLE);
        TextView left = start.findViewById(R.id.availableBunchNumberTV);
        Screens.idleUntil(() -> left.getText().length() > 0);
        int before = Integer.parseInt(left.getText().toString());
        System.out.println("before " + before);
        start.findViewById(R.id.startGameBtn).performClick();
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        System.out.println("round " + ActivityExtraData.gameRound);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next[0]).setup().get();
        View bunchCard = game.findViewById(R.id.bunchCardRootView);
        Screens.idleUntil(() -> bunchCard.getVisibility() == View.VISIBLE);
        Screens.savePng(game, "game1");
        int[] slots = {R.id.leftRootView, R.id.centerRootView, R.id.rightRootView};
        int[] actions = {R.id.actionKissBtn, R.id.actionMarryBtn, R.id.actionKillBtn};
        for (int i = 0; i < 3; i++) {
            game.findViewById(slots[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            System.out.println("person card " + game.findViewById(R.id.personCardRootView).getVisibility());
            Screens.savePng(game, "game1-open" + i);
            game.findViewById(actions[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        View confirm = game.findViewById(R.id.confirmBtn);
        System.out.println("confirm " + confirm.getVisibility());
        Screens.savePng(game, "game1-chosen");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Screens.savePng(game, "game1-result");
        System.out.println("result " + game.findViewById(R.id.resultRootView).getVisibility());
    }
}
