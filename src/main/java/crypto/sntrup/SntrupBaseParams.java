/*
 * Key parameter that ties an SntrupParameterSet to the private-or-public flag passed to
 * AsymmetricKeyParameter.
 */
package crypto.sntrup;

import keys.AsymmetricKeyParameter;

public class SntrupBaseParams
    extends AsymmetricKeyParameter
{
    public final SntrupParameterSet parameterSet;

    public SntrupBaseParams(boolean isPrivate, SntrupParameterSet parameterSet)
    {
        super(isPrivate);
        this.parameterSet = parameterSet;
    }

}
