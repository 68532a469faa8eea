/*
 * Holds three named BIKE parameter sets, keeping only name and r.
 */
package bike;

/**
 * BIKE parameter sets
 */
public class BikeParams
{
    // BIKE parameter sets
    public final static BikeParams BIKE128 = new BikeParams("bike128", 12323, 142, 134, 256, 5, 3, 128);
    public final static BikeParams BIKE192 = new BikeParams("bike192", 24659, 206, 199, 256, 5, 3, 192);
    public final static BikeParams BIKE256 = new BikeParams("bike256", 40973, 274, 264, 256, 5, 3, 256);

    public final String name;

    public final int r;

    private BikeParams(String name, int r, int index, int w, int t, int l, int mv, int wr)
    {
        this.name = name;
        this.r = r;

        // The result is discarded; this runs the r check in PrecomputedTable, which throws unless
        // r is odd and below 65536.
        new KeyParams(r, index, w, t, l, mv);
    }

}
