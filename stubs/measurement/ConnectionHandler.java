// Stand-in for Firebase Analytics' service connection handler (compile-only).
package measurement;

public class ConnectionHandler {
    public boolean connecting;
    public ServiceClient client;
}
