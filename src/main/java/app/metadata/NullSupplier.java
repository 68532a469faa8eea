/*
 * Function0 shared through INSTANCE, whose invoke returns collections.O_2.a on every call and
 * keeps no state of its own.
 */
package app.metadata;

import kotlin.jvm.functions.Function0;

public class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Registry.Companion companion = Registry.Companion;
        return collections.O_2.a;
    }
}
