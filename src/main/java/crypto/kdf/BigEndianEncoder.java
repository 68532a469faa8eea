package crypto.kdf;

import hashing.Hasher;

/**
 * Big-endian encoding helper.
 */
public class BigEndianEncoder {

    /** Writes a single int in big-endian format. */
    public static void writeInt(int value, Hasher output) {
        // Writes four bytes, most significant first; for example, 0x01020304 gives 01 02 03 04.
        output.update((byte) (value >>> 24));
        output.update((byte) (value >>> 16));
        output.update((byte) (value >>> 8));
        output.update((byte) value);
    }
}
