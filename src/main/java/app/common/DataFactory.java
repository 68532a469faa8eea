/*
 * Provider whose get returns a new DataObject on each call; FactoryHolder.INSTANCE keeps one
 * shared factory.
 */
package app.common;

import inject.Provider;

public final class DataFactory implements Provider {

    public static final class FactoryHolder {
        public static final DataFactory INSTANCE = new DataFactory();

        private FactoryHolder() {
        }
    }

    @Override
    public final Object get() {
        return new DataObject();
    }
}
