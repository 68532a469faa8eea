/*
 * Adapts a one-argument callback into a FlowCollector: each emitted value is cast to
 * ScreenStateHolder and handed to the callback. emit then returns Unit at once without suspending.
 */
package app.payment.ui;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import app.common.ui.Unit;

import coroutines.Continuation;
import screenstate.ScreenStateHolder;

public final class FlowCollectorAdapter implements FlowCollector {
    public final Function1 function;

    public FlowCollectorAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object p0, Continuation continuation) {
        // A value of any other type throws ClassCastException here, before the callback runs.
        ScreenStateHolder screenState = (ScreenStateHolder) p0;
        this.function.invoke(screenState);
        return Unit.INSTANCE;
    }
}
