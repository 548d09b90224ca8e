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
        // The length field is one byte, so a text of more than 255 UTF-8 bytes can't be carried.
        if (this.data.length > 0xff) {
            throw new IllegalArgumentException("text longer than 255 UTF-8 bytes");
        }
        this.length = (byte) this.data.length;
    }
}
