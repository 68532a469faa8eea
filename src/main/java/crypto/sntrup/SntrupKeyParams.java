/*
 * Key parameter that pairs a KeyParameterSet with the private-or-public flag of
 * AsymmetricKeyParameter.
 */
package crypto.sntrup;

import keys.AsymmetricKeyParameter;

public class SntrupKeyParams
    extends AsymmetricKeyParameter
{
    public final KeyParameterSet params;

    public SntrupKeyParams(boolean isPrivate, KeyParameterSet params)
    {
        super(isPrivate);
        this.params = params;
    }

}
