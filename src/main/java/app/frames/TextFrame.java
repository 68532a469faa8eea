package app.frames;

import bytes.Bytes;

/**
 * Both constructors pass false as fin for every text frame.
 */
public class TextFrame extends BaseFrame {
    public final byte[] payload;

    public TextFrame(byte[] payload) {
        super(false, null);
        this.payload = Bytes.copyOf(payload);
    }

    public TextFrame(byte[] payload, String reason) {
        super(false, reason);
        this.payload = Bytes.copyOf(payload);
    }
}
