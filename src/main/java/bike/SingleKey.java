package bike;

import util.ByteArrays;

/**
 * A public key holding a single encoded array and its parameter set.
 */
public class SingleKey
    extends BikeKey
{
    public final byte[] data;

    /**
     * Create an instance of a Bike public key.
     *
     * @param parameters The parameter set this key belongs to.
     * @param data      The encoded key material.
     */
    public SingleKey(BikeParams parameters, byte[] data)
    {
        super(false, parameters);
        this.data = ByteArrays.copy(data);
    }
}
