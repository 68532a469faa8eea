package primitives;

/**
 * Static utility methods pertaining to {@code long} primitives, that are not already found in either
 * {@link Long} or {@link java.util.Arrays}.
 */
public final class LongHashes {

    private LongHashes() {
    }

    /**
     * Returns a hash code for {@code value}; equal to the result of invoking {@code ((Long)
     * value).hashCode()}.
     *
     * @param value a primitive {@code long} value
     * @return a hash code for the value
     */
    public static int hash(long value) {
        // This folds the high half into the low half, as Long.hashCode does. For example,
        // 0x100000001L hashes to 0.
        return (int) (value ^ (value >>> 32));
    }
}
