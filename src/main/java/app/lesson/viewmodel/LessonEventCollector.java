/*
 * Reacts to each ActionEvent it is given by running one of three callbacks held in Compose State
 * objects. create builds a fresh instance with the same owner and states and stores the incoming
 * event in it. invoke builds that instance and runs invokeSuspend at once. invokeSuspend picks the
 * callback from the event's type: NavigateBack passes the owner's task result to a one-argument
 * callback, while the daily-streak and milestone events run no-argument actions. Each callback is
 * read from its State when the event arrives, so the most recently supplied one is used.
 */
package app.lesson.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.ActionEvent;

import androidx.compose.runtime.State;

import app.navigation.events.NavigationEvent;

public final class LessonEventCollector extends SuspendLambda implements Function2 {
    public final State callbackState;
    /**
     * Set by create before invokeSuspend runs, and holds the event being handled.
     */
    public Object event;
    public final State milestoneActionState;
    public final LessonSummaryViewModel owner;
    public final State streakActionState;

    public LessonEventCollector(LessonSummaryViewModel owner, State<? extends Function1> state, State<? extends Function0> state2, State<? extends Function0> state3, Continuation continuation) {
        // The arity 2 matches invoke's two arguments, the event and the continuation.
        super(2, continuation);
        this.owner = owner;
        this.callbackState = state;
        this.streakActionState = state2;
        this.milestoneActionState = state3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LessonEventCollector lessonEventCollector = new LessonEventCollector(this.owner, this.callbackState, this.streakActionState, this.milestoneActionState, continuation);
        lessonEventCollector.event = obj;
        return lessonEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonEventCollector) create((ActionEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before any callback runs.
        ResultKt.throwOnFailure(obj);
        ActionEvent actionEvent = (ActionEvent) this.event;
        // Any other event type matches no branch, so nothing runs and Unit is still returned.
        if (actionEvent instanceof NavigationEvent.NavigateBack) {
            ((Function1) this.callbackState.getValue()).invoke(this.owner.taskStateStore.getResult());
        } else if (actionEvent instanceof NavigationEvent.NavigateToDailyStreakResult) {
            ((Function0) this.streakActionState.getValue()).invoke();
        } else if (actionEvent instanceof NavigationEvent.NavigateToMelbeRia) {
            ((Function0) this.milestoneActionState.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
