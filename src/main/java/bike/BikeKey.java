/*
 * Base for BIKE keys, pairing the private flag passed to AsymmetricKey with a parameter set.
 */
package bike;

import crypto.AsymmetricKey;

public class BikeKey
    extends AsymmetricKey
{

    public final BikeParams parameters;

    public BikeKey(boolean isPrivate, BikeParams parameters)
    {
        super(isPrivate);
        this.parameters = parameters;
    }
}
