/*
 * Stateless factory with one shared INSTANCE that creates a new AyatFrameButtonTextUpdater(false,
 * 1, null) on every invoke.
 */
package builtins;

import functions.ComposeNodeFactory;

public class LazyDefaultSettings implements ComposeNodeFactory {

    public static final LazyDefaultSettings INSTANCE = new LazyDefaultSettings();

    @Override
    final public Object invoke() {
        return new AyatFrameButtonTextUpdater(false, 1, null);
    }
}
