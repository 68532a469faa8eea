/*
 * Supplies the Set that DayLabelContentUpdate.lookup returns for the key "CustomerSheet", through
 * one shared provider held in InstanceHolder.
 */
package inject;

import java.util.Set;

import collections.DayLabelContentUpdate;

import dependencies.ValueProvider;

public final class CustomerSheetSetProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final CustomerSheetSetProvider instance = new CustomerSheetSetProvider();

        private InstanceHolder() {}
    }

    @Override
    public final Object get() {
        MonotonicNonceGenerator.Companion.getClass();
        // A non-Set result throws ClassCastException here.
        return (Set) DayLabelContentUpdate.lookup("CustomerSheet");
    }
}
