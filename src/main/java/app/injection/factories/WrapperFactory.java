/*
 * Builds a new ServiceWrapper around whatever WrappedService the injected provider returns on each
 * get call; the factory itself keeps only the provider.
 */
package app.injection.factories;

import javax.inject.Provider;

import data.WrappedService;
import di.InstanceFactory;

public final class WrapperFactory implements InstanceFactory {
    public final Provider wrappedProvider;

    public WrapperFactory(Provider<WrappedService> wrappedProvider) {
        this.wrappedProvider = wrappedProvider;
    }

    @Override
    public Object get() {
        WrappedService wrapper = (WrappedService) wrappedProvider.get();
        return new ServiceWrapper(wrapper);
    }
}
