/*
 * Carries StartActivity's asynchronous results back into it: each interface method calls one
 * static forwarder on the activity. kind matters in only two places. onFailure(Exception) sends
 * kind 1 to the start-game error handler and any other kind to the server-connection error
 * handler. onSuccess sends kind 4 to completeLoading and any other kind to the warning dialog.
 * StartActivity creates kinds 0 and 1 for starting a round, 2 and 3 for server parameters, 4 and 5
 * for the global load, 6 for the splash filter and 7 for the warning config.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.manager.GlobalLoader;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.view.dialog.SplashFilterManager;

public final class StartActivityCallback implements
        GameDatabase.OnImagesLoad,
        GameDatabase.OnFailure,
        GetServerParameter.OnInitFinished,
        OnFailureListener,
        GlobalLoader.OnSuccessLoadListener,
        GlobalLoader.OnFailureLoadListener,
        SplashFilterManager.ApplyListener,
        OnSuccessListener {

    public final int kind;
    public final StartActivity activity;

    public StartActivityCallback(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLoad(GameRound round) {
        StartActivity.onGameRoundLoaded(activity, round);
    }

    @Override
    public void onFailure(Exception e) {
        switch(kind) {
            case 1:
                StartActivity.handleStartGameFailure(activity, e);
                break;
            default:
                StartActivity.onConnectToServerFailure(activity, e);
                break;
        }
    }

    @Override
    public void onFailure(Exception e, String key) {
        StartActivity.onGameDatabaseLoadError(activity, e, key);
    }

    @Override
    public void onFinished() {
        StartActivity.initAfterLoad(activity);
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 4:
                StartActivity.completeLoading(activity);
                break;
            default:
                StartActivity.showWarningDialog(activity);
                break;
        }
    }

    @Override
    public void onApply() {
        StartActivity.onBunchDatabaseReloaded(activity);
    }
}
