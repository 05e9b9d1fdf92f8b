// Stand-in for Firebase Storage's UploadTask (shrunk name j7.w_2; new w_2(ref, metadata, bytes)
// is putBytes). The bytes become the reference's object for the rest of the run.
package j7;

public class w_2 extends q_2<w_2.b_2> {
    private final j_2 reference;
    private final byte[] bytes;

    public w_2(j_2 reference, Object metadata, byte[] bytes) {
        this.reference = reference;
        this.bytes = bytes;
    }

    @Override
    b_2 work() {
        reference.write(bytes);
        return new b_2();
    }

    /**
     * UploadTask.TaskSnapshot.
     */
    public static class b_2 implements q_2.a_2 {
    }
}
