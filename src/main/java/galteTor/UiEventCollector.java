/*
 * Reacts to action events by calling the current callbacks held in two Compose State objects.
 * invoke creates a new instance sharing both states and holding the event, then runs invokeSuspend
 * directly. A NavigateToCreateAccount event calls the no-argument callback from onAction, and a
 * NavigateToTask event calls the one-argument callback from onEvent with its lessonId boxed as an
 * Integer. Any other event is ignored.
 */
package galteTor;

import analytics.ActionEvent;

import androidx.compose.runtime.State;

import app.navigation.events2.LessonNavigationEvent;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiEventCollector extends SuspendLambda implements Function2<ActionEvent, Continuation<? super Unit>, Object> {
    public Object event;

    public final State onAction;
    public final State onEvent;

    public UiEventCollector(final State<? extends Function0> onAction, final State<? extends Function1> onEvent, final Continuation continuation) {
        this.onAction = onAction;
        this.onEvent = onEvent;
        super(2, continuation);
    }

    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        final UiEventCollector uiEventCollector = new UiEventCollector(this.onAction, this.onEvent, continuation);
        uiEventCollector.event = o;
        return (Continuation) uiEventCollector;
    }

    public final Object invoke(final ActionEvent actionEvent, final Continuation<? super Unit> continuation) {
        return ((UiEventCollector) this.create(actionEvent, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ActionEvent actionEvent = (ActionEvent) this.event;
        // Each callback is read from its State when the event is handled, so a callback replaced
        // after collection began is the one that runs.
        if (actionEvent instanceof LessonNavigationEvent.NavigateToCreateAccount) {
            ((Function0) this.onAction.getValue()).invoke();
        } else if (actionEvent instanceof LessonNavigationEvent.NavigateToTask) {
            ((Function1) this.onEvent.getValue()).invoke(new Integer(((LessonNavigationEvent.NavigateToTask) actionEvent).lessonId));
        }
        return Unit.INSTANCE;
    }
}
