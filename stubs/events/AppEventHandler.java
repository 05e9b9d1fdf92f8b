// Stand-in for Firebase components' EventHandler (compile-only): onEvent is its handle.
package events;

public interface AppEventHandler {
    void onEvent(AppEvent event);
}
