// Stand-in for Firebase Storage's TaskListenerImpl, which holds OnRaise. Compile-only.
package com.google.firebase.storage;

public class TaskListenerImpl {
    public interface OnRaise {
        void raise(Object listener, Object snapshot);
    }
}
