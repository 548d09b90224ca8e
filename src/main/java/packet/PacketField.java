/*
 * Base for a packet's trailing field; encode must set type and data, which Packet.build then reads
 * and clones.
 */
package packet;

public abstract class PacketField {
    public byte type;
    public byte[] data;

    public abstract void encode();
}
