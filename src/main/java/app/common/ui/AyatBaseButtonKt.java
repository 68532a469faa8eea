package app.common.ui;

import coroutines.CoroutineSingletons;

/**
 * Exposes the COROUTINE_SUSPENDED marker as a constant fixed at class load.
 */
public abstract class AyatBaseButtonKt {
public static final CoroutineSingletons COROUTINE_SUSPENDED;

static {
    // reading the field makes Delegates initialize first
    int initValue = Delegates.value;
    COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
}
