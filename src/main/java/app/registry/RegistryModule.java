/*
 * Immutable pair of a context and a set of names, fixed at construction.
 */
package app.registry;

import android.content.Context;

import java.util.Set;

public final class RegistryModule {
    public final Context context;
    public final Set names;

    public RegistryModule(Context context, Set set, int marker) {
        // The int argument is not stored.
        this(context, set);
    }

    private RegistryModule(Context context, Set<String> set) {
        this.context = context;
        this.names = set;
    }
}
