/*
 * Encodes a part with type TYPE_EMPTY, no data bytes and length 0.
 */
package packet;

public final class EmptyPacketPart extends PacketPart {
    @Override
    public void encode() throws Exception {
        this.type = TYPE_EMPTY;
        this.data = new byte[0];
        this.length = 0;
    }
}
