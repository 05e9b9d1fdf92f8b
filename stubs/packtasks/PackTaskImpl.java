// Stand-in for Play Core's Task implementation (compile-only).
package packtasks;

import java.util.List;

public class PackTaskImpl extends PackTask {
    public List listeners;

    public void flush() {
    }
}
