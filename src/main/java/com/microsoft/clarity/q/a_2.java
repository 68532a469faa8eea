/*
 * Packs four consecutive array bytes into an int. Bytes offset through offset+3 must exist, or the
 * array access throws.
 */
package com.microsoft.clarity.q;

import runtime.UnsignedByte;
import runtime.UnsignedInt;

public abstract class a_2 {
    // Reads a big-endian 32-bit integer starting at the given offset
    public static int a(byte[] bytes, int offset) {
        byte first = bytes[offset];
        UnsignedByte.Companion byteCompanion = UnsignedByte.COMPANION;
        UnsignedInt.Companion intCompanion = UnsignedInt.COMPANION;
        // Each byte is masked with 255 before shifting, so a negative byte adds its unsigned value
        // instead of sign-extending. Bytes 00 00 01 02 give 258.
        int high = ((bytes[offset + 1] & 255) << 16) + ((first & 255) << 24);
        int upper = ((bytes[offset + 2] & 255) << 8) + high;
        return (bytes[offset + 3] & 255) + upper;
    }
}
