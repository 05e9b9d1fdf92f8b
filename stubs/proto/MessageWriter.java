// Stand-in for protobuf message-writing callback (compile-only).
package proto;

import java.io.IOException;

import core.Message;

public interface MessageWriter {
    void writeTo(Message message) throws IOException;
}
