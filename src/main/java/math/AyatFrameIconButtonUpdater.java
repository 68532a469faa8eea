/*
 * Converts a non-negative BigInteger of at most limit bits into 32-bit words, lowest first. Any
 * other input throws IllegalArgumentException.
 */
package math;

import java.math.BigInteger;

public abstract class AyatFrameIconButtonUpdater {

    public static int[] toIntArray(int limit, BigInteger value) {

        if (value.signum() < 0 || value.bitLength() > limit) {
            throw new IllegalArgumentException();
        }

        // Rounds up to whole words: a limit of 33 gives (33+31)>>5 = 2.
        int len = (limit + 31) >> 5;
        int[] result = new int[len];

        for (int i = 0; i < len; ++i) {
            // take the low 32 bits, then drop them
            result[i] = value.intValue();
            value = value.shiftRight(32);
        }

        return result;
    }
}
