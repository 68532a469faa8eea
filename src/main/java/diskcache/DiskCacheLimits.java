/*
 * Holds one shared value, created on first access by an A_2 initializer.
 */
package diskcache;

import factory.A_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DiskCacheLimits {
    public static final Lazy lazyHolder = LazyKt.lazy(new A_2(18));
}
