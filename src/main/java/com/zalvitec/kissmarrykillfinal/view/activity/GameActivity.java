package com.zalvitec.kissmarrykillfinal.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.GameController;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.tool.ActivityExtraData;
import com.zalvitec.kissmarrykillfinal.view.dialog.TutorialDialog;

/**
 * Plays the round StartActivity left in ActivityExtraData; GameController runs it and the rounds
 * after it.
 */
public class GameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // The round comes from the static ActivityExtraData.gameRound, not the intent, so it must
        // be set before this activity starts.
        new GameController(this).startRound(ActivityExtraData.gameRound);
        // The tutorial opens after the round has started, over the game screen.
        if (GameDatabase.getInstance().isTutorialVisible()) {
            new TutorialDialog(this).show();
        }
    }
}
