/*
 * A private BIKE key that stores copies of three byte arrays and encodes them by joining first,
 * second and third in that order.
 */
package bike;

import util.ByteArrays;

public class ConcatenatedKey
    extends BikeKey
{
    public final byte[] first;
    public final byte[] second;

    public final byte[] third;

    /**
     * Create an instance of a Bike private key.
     *
     * @param parameters The parameter set this key belongs to.
     * @param first      The encoded key material.
     */
    public ConcatenatedKey(BikeParams parameters, byte[] first, byte[] second, byte[] third)
    {
        super(true, parameters);
        // Copies keep later changes to the caller's arrays out of this key.
        this.first = ByteArrays.copy(first);
        this.second = ByteArrays.copy(second);
        this.third = ByteArrays.copy(third);
    }


    public final byte[] getEncoded()
    {

        byte[] encoded;

        byte[] left = this.first;
        byte[] center = this.second;
        byte[] right = this.third;


        // Each branch tests only one array for null and joins the other two.
        if (left == null)
        {
            encoded = ByteArrays.concatenate(center, right);
        }
        else if (center == null)
        {
            encoded = ByteArrays.concatenate(left, right);
        }
        else if (right == null)
        {
            encoded = ByteArrays.concatenate(left, center);
        }
        else
        {
            // With lengths 32, 16 and 8, the result has 56 bytes, with center at offset 32 and
            // right at offset 48.
            encoded = new byte[left.length + center.length + right.length];
            System.arraycopy(left, 0, encoded, 0, left.length);
            System.arraycopy(center, 0, encoded, left.length, center.length);
            System.arraycopy(right, 0, encoded, left.length + center.length, right.length);
        }

        return encoded;
    }
}
