package math;

public class ComposableDefaults {

    /**
     * Spreads the low 16 bits of {@code symbol} so that bit n moves to bit 2n,
     * leaving the odd bit positions zero.
     */
    public static int spread(int symbol) {
        // Bits above 16 are dropped; for example, 3 (0b11) becomes 5 (0b101).
        int s = symbol & 65535;
        s = (s | (s << 8)) & 16711935;
        s = (s | (s << 4)) & 252645135;
        s = (s | (s << 2)) & 858993459;
        return (s | (s << 1)) & 1431655765;
    }
}
