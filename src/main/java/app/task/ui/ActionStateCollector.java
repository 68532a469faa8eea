/*
 * Reacts to one collected action event per coroutine instance. A NavigateBack event calls the
 * callback held by the first State, a NavigateToResult event calls the one held by the second, and
 * any other event is ignored. create copies both States into a new instance and stores the event
 * in L$0, invoke builds that instance and runs it at once, and invokeSuspend reads L$0 back. No
 * step suspends, so each event is handled in a single pass.
 */
package app.task.ui;

import analytics.ActionEvent;

import androidx.compose.runtime.State;

import app.navigation.events.NavigationEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $onFirstState;
    public final State $onSecondState;
    /**
     * Event handed to create; invokeSuspend reads it back and casts it to ActionEvent.
     */
    public Object L$0;

    public ActionStateCollector(State<? extends Function0> onFirstState, State<? extends Function0> onSecondState, Continuation continuation) {
        super(2, continuation);
        this.$onFirstState = onFirstState;
        this.$onSecondState = onSecondState;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        ActionStateCollector actionStateCollector = new ActionStateCollector(this.$onFirstState, this.$onSecondState, continuation);
        actionStateCollector.L$0 = event;
        return actionStateCollector;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((ActionStateCollector) create((ActionEvent) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionEvent event = (ActionEvent) L$0;
        // Each callback is read from its State when the event arrives, so whatever lambda the
        // State holds at that moment is the one that runs.
        if (event instanceof NavigationEvent.NavigateBack) {
            ((Function0) this.$onFirstState.getValue()).invoke();
        } else if (event instanceof NavigationEvent.NavigateToResult) {
            ((Function0) this.$onSecondState.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
