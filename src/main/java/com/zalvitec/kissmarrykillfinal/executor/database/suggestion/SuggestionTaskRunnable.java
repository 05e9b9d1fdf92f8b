package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import a7.c_2;

import com.zalvitec.kissmarrykillfinal.manager.GlobalLoader;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import j7.q_2;

// Runs one of several small tasks; kind selects which one applies to the target
public final class SuggestionTaskRunnable implements Runnable {

    /**
     * The target's type must match kind; each constructor sets both together so the cast in run
     * succeeds.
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
                c_2 receiver = (c_2)this.target;
                receiver.c(false);
                // Kind 2 returns at once; it has no later code to skip, so this acts like break.
                return;
                
            case 3:
                q_2 task = (q_2) this.target;

                try {
                    // s() runs even when z() throws, and the exception still propagates to the
                    // thread.
                    task.z();
                } finally {
                    task.s();
                }
        }

    }

    public SuggestionTaskRunnable(q_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public SuggestionTaskRunnable(c_2 target) {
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
