// Stand-in for the argument type of Listener.attach (compile-only).
package core;

public class Update {
}
