// Stand-in for Play Core's Task (plain: results are kept here, listeners are called on completion).
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract Exception getException();

    public abstract ResultT getResult();

    public abstract boolean isSuccessful();

    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener listener);
}
