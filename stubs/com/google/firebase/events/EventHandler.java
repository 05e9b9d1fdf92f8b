// Stand-in for Firebase components' EventHandler (compile-only).
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
