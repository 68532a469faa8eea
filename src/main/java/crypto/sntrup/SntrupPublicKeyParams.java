package crypto.sntrup;

public class SntrupPublicKeyParams
    extends SntrupKeyParams
{
    public final byte[] seed;
    public final byte[] publicKey;

    // The first 32 bytes of the encoded key are the seed, the rest is the key itself
    public SntrupPublicKeyParams(KeyParameterSet params, byte[] encoded)
    {
        super(false, params);
        this.seed = utils.ArrayUtil.copyRange(0, 32, encoded);
        // The key starts where the seed ends, so the slices stay adjacent: 1190 bytes gives 32 and
        // 1158.
        this.publicKey = utils.ArrayUtil.copyRange(this.seed.length, encoded.length, encoded);
    }

    /**
     * For callers that already hold seed and key as separate arrays.
     */
    public SntrupPublicKeyParams(KeyParameterSet params, byte[] seed, byte[] publicKey)
    {
        super(false, params);
        this.seed = utils.ArrayUtil.copy(seed);
        this.publicKey = utils.ArrayUtil.copy(publicKey);
    }


}
