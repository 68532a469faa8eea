/*
 * Supplies the shared AyatFrameIconButtonUpdater.instance, run through
 * ProviderChecks.checkProvided first; one provider object is reused through InstanceHolder.
 */
package inject;

import dependencies.ProviderChecks;
import dependencies.ValueProvider;

import errors.CoroutineDispatchers;

import scheduling.AudioButtons;
import scheduling.AyatFrameIconButtonUpdater;

public final class ConstantProvider implements ValueProvider {

    /**
     * Java initializes this holder class on first access, so the single provider is created then
     * and shared by every caller.
     */
    public static final class InstanceHolder {
        public static final ConstantProvider instance = new ConstantProvider();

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
