/*
 * Read-only access to a byte array; size and byteAt index the stored array directly.
 */
package unnamed;

public final class ByteBlock {
    private final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
