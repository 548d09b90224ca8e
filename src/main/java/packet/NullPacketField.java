/*
 * Encodes a field with type 0 and no data bytes.
 */
package packet;

public final class NullPacketField extends PacketField {
    @Override
    public void encode() {
        this.type = 0;
        this.data = new byte[0];
    }
}
