/*
 * Supplies the shared TimeSourceImpl to the injection graph; TimeSourceProviderHolder keeps a
 * single provider instance.
 */
package app.injection.factories;

import di.InstanceFactory;

public final class TimeSourceProvider implements InstanceFactory {

    @Override
    public Object get() {
        TimeSourceImpl timeSource = TimeSourceImpl.INSTANCE;

        // Enforces the non-null contract: a null here throws NullPointerException instead of being
        // injected.
        if (timeSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return timeSource;
    }

    public static final class TimeSourceProviderHolder {
        public static final TimeSourceProvider INSTANCE = new TimeSourceProvider();

        private TimeSourceProviderHolder() {
        }

    }
}
