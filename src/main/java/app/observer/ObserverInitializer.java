/*
 * Two-argument suspend lambda that does no work of its own. Each invoke builds a fresh instance
 * bound to the second argument as its continuation and runs it at once. invokeSuspend rethrows a
 * failed result and otherwise returns Unit, so neither argument's value is used.
 */
package app.observer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObserverInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public ObserverInitializer(Continuation continuation) {
        // The arity of 2 matches the Function2 interface this lambda implements.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserverInitializer(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new ObserverInitializer((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
