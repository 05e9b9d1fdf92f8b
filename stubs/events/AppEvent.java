// Stand-in for Firebase components' Event (compile-only).
package events;

public class AppEvent {
}
