/*
 * Supplies the shared NoOpSource to the injection graph; NoOpSourceProviderHolder keeps a single
 * provider instance.
 */
package app.injection.factories;

import di.InstanceFactory;

public final class NoOpSourceProvider implements InstanceFactory {

    @Override
    public Object get() {
        NoOpSource source = NoOpSource.INSTANCE;

        // Enforces the non-null contract: a null here throws NullPointerException instead of being
        // injected.
        if (source == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }

    public static final class NoOpSourceProviderHolder {
        public static final NoOpSourceProvider INSTANCE = new NoOpSourceProvider();

        private NoOpSourceProviderHolder() {
        }

    }
}
