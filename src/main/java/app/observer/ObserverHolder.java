package app.observer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Holds a mutable observer, which starts as a new ObserverInitializer built with a null
 * continuation.
 */
public final class ObserverHolder {
    public SuspendLambda observer = new ObserverInitializer(null);
}
