/*
 * Binary frame whose two constructors both pass true as fin and keep the payload as returned by
 * Bytes.copyOf. The reason is null unless the second constructor supplies one.
 */
package app.frames;

import bytes.Bytes;

public class BinaryFrame extends BaseFrame {
    public final byte[] payload;

    public BinaryFrame(byte[] payload) {
        super(true, null);
        this.payload = Bytes.copyOf(payload);
    }

    public BinaryFrame(byte[] payload, String reason) {
        super(true, reason);
        this.payload = Bytes.copyOf(payload);
    }
}
