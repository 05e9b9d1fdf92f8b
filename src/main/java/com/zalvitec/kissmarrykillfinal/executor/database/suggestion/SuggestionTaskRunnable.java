/*
 * Each constructor fixes kind according to the type of its argument, and run casts target back to
 * that type. Kind 0 deletes a suggestion, 1 calls a load listener's onSuccess, 2 asks
 * FirebaseInstallations to register or refresh, and 3 runs a StorageTask. Any other kind does
 * nothing, but the constructors set only 0 to 3.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.manager.GlobalLoader;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.storage.StorageTask;

// Runs one of several small tasks; kind selects which one applies to the target
public final class SuggestionTaskRunnable implements Runnable {

    /**
     * Holds the argument of whichever constructor was used; its actual type matches kind.
     */
    public final Object target;
    public final int kind;

    public void run() {
        switch (this.kind) {
            case 0:
                DeleteUserSuggestion.deleteSuggestion((Suggestion)this.target);
                break;
            case 1:
                GlobalLoader.OnSuccessLoadListener listener = (GlobalLoader.OnSuccessLoadListener)this.target;
                listener.onSuccess();
                break;
            case 2:
                FirebaseInstallations receiver = (FirebaseInstallations)this.target;
                receiver.doRegistrationOrRefresh(false);
                return;
                
            // This is the last case, so falling off its end needs no break.
            case 3:
                StorageTask task = (StorageTask) this.target;

                try {
                    // ensureFinalState() runs even when run() throws, and the exception still
                    // propagates to the thread.
                    task.run();
                } finally {
                    task.ensureFinalState();
                }
        }

    }

    public SuggestionTaskRunnable(StorageTask target) {
        this.kind = 3;
        this.target = target;
    }

    public SuggestionTaskRunnable(FirebaseInstallations target) {
        this.kind = 2;
        this.target = target;
    }

    public SuggestionTaskRunnable(GlobalLoader.OnSuccessLoadListener target) {
        this.kind = 1;
        this.target = target;
    }

    public SuggestionTaskRunnable(Suggestion target) {
        this.kind = 0;
        this.target = target;
    }
}
