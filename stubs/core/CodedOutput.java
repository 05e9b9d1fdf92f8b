// Stand-in for protobuf's CodedOutputStream class (compile-only).
package core;

import java.util.logging.Logger;

public class CodedOutput {
    public static Logger logger;
}
