package codec;

/**
 * Turns values into the byte fields of a binary message. Multi-byte values are big-endian
 * (most significant byte first); reserved fields are zero bytes.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    /** One byte. */
    public static byte[] fromByte(byte value) {
        return new byte[]{value};
    }

    /** Two characters, one byte each (the low 8 bits of each char). */
    public static byte[] fromChars(char first, char second) {
        return new byte[]{(byte) first, (byte) second};
    }

    /** Eight bytes, big-endian. */
    public static byte[] fromLong(long value) {
        byte[] out = new byte[8];
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    /** Two bytes, big-endian. */
    public static byte[] fromShort(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** Two zero bytes. */
    public static byte[] reserveTwoBytes() {
        return new byte[2];
    }

    /** Four zero bytes. */
    public static byte[] reserveFourBytes() {
        return new byte[4];
    }

    /** The arrays one after another, in the order given; a null array counts as empty. */
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                length += array.length;
            }
        }
        byte[] out = new byte[length];
        int position = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, out, position, array.length);
                position += array.length;
            }
        }
        return out;
    }
}
