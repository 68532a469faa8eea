/*
 * Mutable holder for a context and a set of names, both null until assigned.
 */
package app.registry;

import android.content.Context;

import java.util.Set;

public final class RegistryHolder {
    public Context context;
    public Set names;

    public RegistryHolder(int marker) {
        this();
    }

    private RegistryHolder() {
    }
}
