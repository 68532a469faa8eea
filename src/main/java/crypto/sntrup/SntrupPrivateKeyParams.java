/*
 * Private key parameters holding four arrays, with the base class flagged private.
 */
package crypto.sntrup;

public class SntrupPrivateKeyParams
    extends SntrupKeyParams
{
    public final byte[] coinsR;
    public final byte[] ciphertext;
    public final byte[] confirmation;
    public final byte[] publicKey;

    /**
     * The argument order (publicKey, coinsR, ciphertext, confirmation) differs from the field
     * declaration order; each array passes through ArrayUtil.copy.
     */
    public SntrupPrivateKeyParams(KeyParameterSet params, byte[] publicKey, byte[] coinsR, byte[] ciphertext, byte[] confirmation)
    {
        super(true, params);
        this.publicKey = utils.ArrayUtil.copy(publicKey);
        this.coinsR = utils.ArrayUtil.copy(coinsR);
        this.ciphertext = utils.ArrayUtil.copy(ciphertext);
        this.confirmation = utils.ArrayUtil.copy(confirmation);
   }

}
