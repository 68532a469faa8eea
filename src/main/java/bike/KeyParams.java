package bike;

public class KeyParams
{
    /**
     * Builds the precomputed Montgomery table for the given row size.
     * @param r The row size in bits.
     */
    public KeyParams(final int r, final int h, final int nHat, final int w, final int t, final int l)
    {
        // Only r is used; constructing the table throws IllegalArgumentException unless r is odd
        // and below 2^16.
        new PrecomputedTable(r);
    }

}
