/*
 * Returns AyatFrameIconButtonUpdater.instance after ProviderChecks.checkProvided, exactly as
 * ConstantProvider does, through its own shared instance in InstanceHolder.
 */
package inject;

import dependencies.ProviderChecks;
import dependencies.ValueProvider;

import errors.CoroutineDispatchers;

import scheduling.AudioButtons;
import scheduling.AyatFrameIconButtonUpdater;

public final class DefaultConfigProvider implements ValueProvider {

    /**
     * Loaded lazily by the JVM, so the one instance exists only once this holder is first touched.
     */
    public static final class InstanceHolder {
        public static final DefaultConfigProvider instance = new DefaultConfigProvider();

        private InstanceHolder() {}
    }

    @Override
    public final Object get() {
        MonotonicNonceGenerator.Companion.getClass();
        AudioButtons value = CoroutineDispatchers.dispatcher;
        AyatFrameIconButtonUpdater ayatFrameIconButtonUpdaterInstance = AyatFrameIconButtonUpdater.instance;
        ProviderChecks.checkProvided(ayatFrameIconButtonUpdaterInstance);
        return ayatFrameIconButtonUpdaterInstance;
    }
}
