/*
 * Builds a binary packet from a PacketPart and a PacketField. ByteCodec turns each header value
 * into bytes, and the pieces are joined in a fixed order into the BinaryMessage byte array. Each
 * encode call must run before its type, length and data are read.
 */
package packet;

import codec.BinaryMessage;
import codec.ByteCodec;

public class Packet extends BinaryMessage {

    // assertions disabled for android
    private static final boolean assertionsOff = ! Packet.class.desiredAssertionStatus();

    public Packet(byte[] array) {
        super(array);
    }

    // every build returns new object
    public static Packet build(
            String indexInfo,
            long timestamp,
            PacketPart packetInfo,
            short numberInfo,
            PacketField dataInfo
    ) throws Exception {
        byte[] version = ByteCodec.fromByte((byte) 1);
        assert assertionsOff || version.length == 1;
        // indexInfo needs at least two characters; a shorter string throws
        // StringIndexOutOfBoundsException.
        byte[] index = ByteCodec.fromChars(indexInfo.charAt(0), indexInfo.charAt(1));
        assert assertionsOff || index.length == 2;
        byte[] time = ByteCodec.fromLong(timestamp);
        assert assertionsOff || time.length == 8;
        byte[] reserve1 = ByteCodec.reserveTwoBytes();
        assert assertionsOff || reserve1.length == 2;
        // encode fills type, length and data, which the next three lines read.
        packetInfo.encode();
        byte[] packetType = ByteCodec.fromByte(packetInfo.type);
        assert assertionsOff || packetType.length == 1;
        byte[] packetLength = ByteCodec.fromByte(packetInfo.length);
        assert assertionsOff || packetLength.length == 1;
        byte[] packetData = packetInfo.data.clone();
        // The length byte is read unsigned. A 200-byte text stores (byte)200 = -56, and -56 & 0xff
        // gives back 200.
        assert assertionsOff || packetData.length == (packetInfo.length & 0xff);
        byte[] number = ByteCodec.fromShort(numberInfo);
        assert assertionsOff || number.length == 2;
        byte[] reserve2 = ByteCodec.reserveTwoBytes();
        assert assertionsOff || reserve2.length == 2;
        dataInfo.encode();
        byte[] dataType = ByteCodec.fromByte(dataInfo.type);
        assert assertionsOff || dataType.length == 1;
        byte[] dataData = dataInfo.data.clone();
        assert assertionsOff || dataData.length == (dataInfo.type & 0xff);
        byte[] reserve3 = ByteCodec.reserveFourBytes();
        assert assertionsOff || reserve3.length == 4;

        // The fixed pieces total 24 bytes (1+2+8+2+1+1+2+2+1+4), plus the part data and the field
        // data. So the default packet below is 24 bytes when each assertion holds.
        byte[] r = ByteCodec.concat(
                version, index, time, reserve1,
                packetType, packetLength, packetData,
                number, reserve2,
                dataType, dataData,
                reserve3
        );
        return new Packet(r);
    }

    /**
     * Uses an empty text part, a zero timestamp and number, and a NullPacketField. Any exception
     * yields null, so callers must check the result.
     */
    public static Packet createDefault() {
        try {
            return build("EX", 0, new TextPacketPart(""), (short) 0, new NullPacketField());
        } catch (Exception ignore) {}
        return null;
    }
}
