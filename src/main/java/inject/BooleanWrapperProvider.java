/*
 * Turns the Boolean from the wrapped provider into a BooleanWrapper via
 * BooleanWrappers.fromBoolean and passes it through ProviderChecks.checkProvided before returning
 * it.
 */
package inject;

import dependencies.ProviderChecks;
import dependencies.ValueProvider;

import wrappers.BooleanWrapper;
import wrappers.BooleanWrappers;

public final class BooleanWrapperProvider implements ValueProvider {
    public final ValueProvider delegate;

    public BooleanWrapperProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate must yield a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) delegate.get()).booleanValue();
        MonotonicNonceGenerator.Companion.getClass();
        BooleanWrapper.Companion.getClass();
        BooleanWrapper booleanWrapper = BooleanWrappers.fromBoolean(booleanValue);

        ProviderChecks.checkProvided(booleanWrapper);

        return booleanWrapper;
    }
}
