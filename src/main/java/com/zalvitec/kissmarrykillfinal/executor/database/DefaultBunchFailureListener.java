/*
 * Bundles five callback interfaces into one class whose static instances are registered as
 * listeners elsewhere. onFailure routes an exception by kind: kind 0 goes to
 * SendUserBunchToServer.handleFailure, kind 1 to GetBunches.handleErrorNoop, and every other kind
 * to GameDatabase.ignoreException. onResult passes a loaded person list to GlobalLoader, onClick
 * hands a suggestion to DeleteUserSuggestion, and extract reports which package installed this
 * app.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetPersons;
import com.zalvitec.kissmarrykillfinal.executor.database.suggestion.DeleteUserSuggestion;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.manager.GlobalLoader;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;
import com.google.firebase.FirebaseCommonRegistrar;

import app.version.VersionComponent;

import java.util.List;

/**
 * One class serves several callback interfaces. Only onFailure reads kind; onResult, onClick and
 * extract do the same thing for every instance.
 */
public final class DefaultBunchFailureListener implements OnFailureListener, GameDatabase.OnFailure,
        GetPersons.OnResultListener, SuggestionAdapter.OnActionListener, VersionComponent.VersionExtractor {

    /**
     * The kinds follow declaration order, 0 to 5. INSTANCE_PERSONS through INSTANCE_BUNCHES (kinds
     * 2 to 5) all take the default branch of onFailure.
     */
    public static final DefaultBunchFailureListener INSTANCE_STORAGE = new DefaultBunchFailureListener(0);
    public static final DefaultBunchFailureListener INSTANCE_STORAGE_ALT = new DefaultBunchFailureListener(1);
    public static final DefaultBunchFailureListener INSTANCE_PERSONS = new DefaultBunchFailureListener(2);
    public static final DefaultBunchFailureListener INSTANCE_SUGGESTIONS = new DefaultBunchFailureListener(3);
    public static final DefaultBunchFailureListener INSTANCE_ADMIN = new DefaultBunchFailureListener(4);
    public static final DefaultBunchFailureListener INSTANCE_BUNCHES = new DefaultBunchFailureListener(5);
    // Selects which handler onFailure forwards to.
    public final int kind;

    public DefaultBunchFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                SendUserBunchToServer.handleFailure(exception);
                break;

            case 1:
                GetBunches.handleErrorNoop(exception);
                break;

            default:
                GameDatabase.ignoreException(exception);
                break;
        }
    }

    @Override
    public void onResult(List persons) {
        GlobalLoader.onPersonsLoaded(persons);
    }

    @Override
    public void onClick(Suggestion suggestion) {
        DeleteUserSuggestion.execute(suggestion);
    }

    @Override
    public String extract(Object object) {
        // The argument must be a Context, or the cast throws ClassCastException.
        Context context = (Context) object;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // The lookup uses the app's own package name, so the result names the installer of this
        // app.
        String installerPackageName = packageManager.getInstallerPackageName(packageName);
        // When the package manager reports no installer, this returns an empty string and
        // FirebaseCommonRegistrar.safeValue is not called.
        if (installerPackageName == null) {
            return "";
        }

        // Only a non-null installer name reaches safeValue, and its output is returned unchanged.
        return FirebaseCommonRegistrar.safeValue(installerPackageName);
    }
}
