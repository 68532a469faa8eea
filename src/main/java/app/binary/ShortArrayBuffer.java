/*
 * Wraps its own copy of a short array as a Buffer and passes true to the base constructor, where
 * the byte variant passes false.
 */
package app.binary;

import app.data.Buffer;
import app.util.ArrayUtils;

public class ShortArrayBuffer extends Buffer {
    public final short[] buffer;

    public ShortArrayBuffer(short[] values) {
        super(true);
        this.buffer = ArrayUtils.copyShorts(values);
    }
}
