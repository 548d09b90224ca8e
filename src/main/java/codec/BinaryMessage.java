package codec;

/**
 * A message made of the bytes it is built from.
 */
public class BinaryMessage {

    protected final byte[] bytes;

    /**
     * Keeps a copy of {@code bytes}, so later changes to the caller's array do not change the message.
     */
    public BinaryMessage(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes.clone();
    }

    /**
     * The message's bytes, as a copy.
     */
    public byte[] getBytes() {
        return bytes.clone();
    }
}
