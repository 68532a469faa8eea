/*
 * Holds a static lazy value that LazyFactory creates in PUBLICATION mode from the LazyInitializer
 * singleton.
 */
package builtins;

import lazy.LazyFactory;
import lazy.LazyMode;

public final class LazyValueHolder {
    public static final LazyValueHolder INSTANCE = new LazyValueHolder();

    static final public Object value =
            LazyFactory.create(LazyMode.PUBLICATION, LazyInitializer.INSTANCE);

    private LazyValueHolder() {
    }
}
