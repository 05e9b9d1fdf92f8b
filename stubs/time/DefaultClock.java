// Stand-in for Play services' DefaultClock (compile-only).
package time;

public class DefaultClock {
}
