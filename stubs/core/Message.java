// Stand-in for protobuf's MessageLite (compile-only).
package core;

public interface Message {
    int serializedSize();

    void writeTo(BufferedOutput output);
}
