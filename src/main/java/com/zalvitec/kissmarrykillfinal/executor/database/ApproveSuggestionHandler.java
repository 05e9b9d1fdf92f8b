/*
 * Groups unrelated callbacks in one class. Each static instance is a ready-made listener that
 * other code registers, and each interface method either forwards to a static handler elsewhere or
 * answers directly. onResult is the only method that reads kind. The other methods behave the same
 * for every instance. extract turns a Context into a device form-factor string, raise hands a
 * storage snapshot to a progress listener, and then turns a fetch response into a completed task
 * holding null.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import android.content.Context;
import android.os.Build;

import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.ApproveUserSuggestion;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.manager.GlobalLoader;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.view.adapter.FilterTreeAdapter;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;

import app.version.VersionComponent;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.TaskListenerImpl;

import java.util.Set;

public final class ApproveSuggestionHandler implements OnSuccessListener, GetBunches.OnResultListener,
        GameDatabase.OnImagesLoad, SuggestionAdapter.OnActionListener, FilterTreeAdapter.OnClickListener,
        VersionComponent.VersionExtractor, SuccessContinuation, TaskListenerImpl.OnRaise {

    /**
     * The kind numbers run from 0 to 8 in declaration order. Apart from what kind selects in
     * onResult, the instance name does not change behaviour.
     */
    public static final ApproveSuggestionHandler INSTANCE_ROUND = new ApproveSuggestionHandler(0);
    public static final ApproveSuggestionHandler INSTANCE_BUNCHES = new ApproveSuggestionHandler(1);
    public static final ApproveSuggestionHandler INSTANCE_IMAGES = new ApproveSuggestionHandler(2);
    public static final ApproveSuggestionHandler INSTANCE_SUGGESTIONS = new ApproveSuggestionHandler(3);
    public static final ApproveSuggestionHandler INSTANCE_FILTER = new ApproveSuggestionHandler(4);
    public static final ApproveSuggestionHandler INSTANCE_SUCCESS = new ApproveSuggestionHandler(5);
    public static final ApproveSuggestionHandler INSTANCE_TASK = new ApproveSuggestionHandler(6);
    public static final ApproveSuggestionHandler INSTANCE_VERSION = new ApproveSuggestionHandler(7);
    public static final ApproveSuggestionHandler INSTANCE_ACTION = new ApproveSuggestionHandler(8);
    // Selects which handler onResult forwards to.
    public final int kind;

    public ApproveSuggestionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        SendUserBunchToServer.handleSuccess();
    }

    @Override
    public void onClick(int group, int child, boolean checked) {
        FilterTreeAdapter.ignoreChange(group, child, checked);
    }

    @Override
    public void onResult(Set bunches) {
        // Only kind 1, held by INSTANCE_BUNCHES, goes to handleResultNoop. Every other kind,
        // including values outside 0 to 8, reaches GlobalLoader.onBunchesLoaded.
        switch (kind) {
            case 1:
                GetBunches.handleResultNoop(bunches);
                break;

            default:
                GlobalLoader.onBunchesLoaded(bunches);
                break;
        }
    }

    @Override
    public void onLoad(GameRound gameRound) {
        GameDatabase.discardRound(gameRound);
    }

    @Override
    public void onClick(Suggestion suggestion) {
        ApproveUserSuggestion.execute(suggestion);
    }

    @Override
    public String extract(Object object) {
        String formFactor;
        // The argument must be a Context, or the cast throws ClassCastException. Features are
        // tested in a fixed order and the first match wins, so a device that reports both
        // television and watch gets "tv".
        Context context = (Context) object;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            formFactor = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            formFactor = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            formFactor = "auto";
        } else if (Build.VERSION.SDK_INT >= 26 &&
                context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            formFactor = "embedded";
        } else {
            // A device that matches none of the four features gets an empty string. So does a
            // device below API 26 whose only match would have been embedded.
            formFactor = "";
        }

        return formFactor;
    }

    /**
     * The first argument must be an OnProgressListener and the second a StorageTask.SnapshotBase,
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public void raise(Object listener, Object snapshot) {
        ((OnProgressListener) listener).onProgress((StorageTask.SnapshotBase) snapshot);
    }

    /**
     * Always returns forResult(null). A non-null argument of any other type fails the cast first.
     */
    @Override
    public Task then(Object object) {
        ConfigFetchHandler.FetchResponse result = (ConfigFetchHandler.FetchResponse) object;
        return Tasks.forResult(null);
    }
}
