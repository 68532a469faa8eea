package math;

public abstract class AyatBaseButtonKt {
    /**
     * Repacks {@code bitLength} bits from 32-bit words in {@code source} into 30-bit words in {@code output}.
     */
    public static void repack(int[] source, int[] output, int bitLength) {
        // output needs ceil(bitLength/30) slots; 64 bits read two source words and fill three
        // outputs.
        int counterBits = 0;
        long counter = 0L;
        int inputOffset = 0;
        int outputOffset = 0;
        while (bitLength > 0) {
            if (counterBits < Math.min(30, bitLength)) {
                counter |= (source[inputOffset] & 0xffffffffL) << counterBits;
                counterBits += 32;
                inputOffset++;
            }
            output[outputOffset++] = (int) counter & 0x3fffffff;
            counter >>>= 30;
            counterBits -= 30;
            bitLength -= 30;
        }
    }


    /**
     * Returns -1 when the first {@code length} words of {@code x} equal the single-word value {@code value}, else 0.
     */
    public static int isZeroMask(int length, int[] x, int value) {
        int d = value ^ x[0];
        for (int i = 1; i < length; i++) {
            d |= x[i];
        }
        // x needs at least one word. (d>>>1 | d&1) is zero only when d is, and never negative, so
        // -1 then >>31 gives -1 or 0.
        return (d >>> 1 | d & 1) - 1 >> 31;
    }
}
