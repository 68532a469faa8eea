/*
 * Groups the public key, private key, ciphertext, confirmation and seed arrays for one parameter
 * set, flagged private in the base class.
 */
package crypto.sntrup;

public class SntrupEncapsulationParams
    extends SntrupBaseParams
{
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final byte[] ciphertext;
    public final byte[] confirmation;
    public final byte[] seed;

    public SntrupEncapsulationParams(SntrupParameterSet parameterSet, byte[] publicKey, byte[] privateKey, byte[] ciphertext, byte[] confirmation, byte[] seed)
    {
        super(true, parameterSet);
        // Every argument array is passed through ArrayUtil.copy before it is stored, in the same
        // order as the constructor parameters.
        this.publicKey = utils.ArrayUtil.copy(publicKey);
        this.privateKey = utils.ArrayUtil.copy(privateKey);
        this.ciphertext = utils.ArrayUtil.copy(ciphertext);
        this.confirmation = utils.ArrayUtil.copy(confirmation);
        this.seed = utils.ArrayUtil.copy(seed);
    }

}
