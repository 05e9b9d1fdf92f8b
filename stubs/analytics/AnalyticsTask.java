// Stand-in for Firebase Analytics' app-backgrounded task (compile-only).
package analytics;

import session.SessionController;

public class AnalyticsTask {
    public SessionController controller;
    public long timeMillis, realtime;
}
