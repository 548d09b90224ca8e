/*
 * Base for a packet's part; encode sets type, length and data, and may throw, as TextPacketPart
 * does for text over 255 bytes.
 */
package packet;

public abstract class PacketPart {
    public static final byte TYPE_TEXT = 1;
    public static final byte TYPE_EMPTY = 2;
    public byte type;
    public byte length;
    public byte[] data;

    public abstract void encode() throws Exception;
}
