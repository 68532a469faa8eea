/*
 * Holds a ciphertext for one parameter set, flagged non-private, with the array passed through
 * ArrayUtil.copy.
 */
package crypto.sntrup;

public class SntrupCiphertextParams
    extends SntrupBaseParams
{
    public final byte[] ciphertext;

    public SntrupCiphertextParams(SntrupParameterSet parameterSet, byte[] ciphertext)
    {
        super(false, parameterSet);

        this.ciphertext = utils.ArrayUtil.copy(ciphertext);
    }

}
