/*
 * Wraps its own copy of a byte array as a Buffer and passes false to the base constructor.
 */
package app.binary;

import app.data.Buffer;
import app.util.ArrayUtils;

public class ByteArrayBuffer extends Buffer {
    public final byte[] bytes;

    public ByteArrayBuffer(byte[] values) {
        super(false);
        this.bytes = ArrayUtils.copyBytes(values);
    }
}
