// Stand-in for protobuf's CodedOutputStream over an OutputStream (compile-only).
package core;

import java.io.OutputStream;

public class BufferedOutput {
    public int position;

    public BufferedOutput(OutputStream out, int bufferSize) {
    }

    public void flush() {
    }
}
