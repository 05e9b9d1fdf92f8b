// Stand-in for Play Core's TaskCompletionSource (plain): holds the task it completes.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<ResultT> {
    public final TaskImpl<ResultT> task = new TaskImpl<>();
}
