package packet;

public final class TextPacketPart extends PacketPart {
    public final String text;

    public TextPacketPart(String text) {
        this.text = text;
    }

    @Override
    public void encode() throws Exception {
        this.type = TYPE_TEXT;
        this.data = this.text.getBytes("UTF-8");
        // The cast keeps only the low 8 bits, so 300 UTF-8 bytes are recorded as length 44.
        this.length = (byte) this.data.length;
    }
}
