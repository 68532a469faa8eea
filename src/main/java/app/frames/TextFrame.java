package app.frames;

import bytes.Bytes;

/**
 * Both constructors pass true as fin for every text frame.
 */
public class TextFrame extends BaseFrame {
    public final byte[] payload;

    public TextFrame(byte[] payload) {
        super(true, null);
        this.payload = Bytes.copyOf(payload);
    }

    public TextFrame(byte[] payload, String reason) {
        super(true, reason);
        this.payload = Bytes.copyOf(payload);
    }
}
