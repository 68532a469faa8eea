/*
 * Handles ActionEvent values for a composable screen. A NavigateToMain event forwards its four
 * in-app update fields and its optional-update flag to the five-argument handler. A
 * NavigateToWelcome event calls the no-argument dismiss handler, and any other event is ignored.
 * Both handlers are held as Compose State objects and read with getValue when each event arrives.
 */
package app.session;

import androidx.compose.runtime.State;

import analytics.ActionEvent;

import app.navigation5.NavigationEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    /**
     * Reading the lambdas through State when an event arrives calls whichever handler the State
     * holds at that moment, not the one held when collection began.
     */
    public final State eventHandler;
    public final State dismissHandler;

    public EventCollector(State<? extends Function5> eventHandler, State<? extends Function0> dismissHandler, Continuation continuation) {
        super(2, continuation);
        this.eventHandler = eventHandler;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.eventHandler, this.dismissHandler, continuation);
        eventCollector.event = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventCollector) create((ActionEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionEvent actionEvent = (ActionEvent) this.event;
        // Null and any event that is neither NavigationEvent subtype fail both instanceof checks
        // and return without effect.
        if (actionEvent instanceof NavigationEvent.NavigateToMain) {
            NavigationEvent.NavigateToMain navigateToMain = (NavigationEvent.NavigateToMain) actionEvent;
            ((Function5) this.eventHandler.getValue()).invoke(navigateToMain.getInAppUpdateDescription(), navigateToMain.getInAppUpdateTitle(), navigateToMain.getInAppUpdateImage(), navigateToMain.getInAppUpdateLink(), navigateToMain.getOptionalUpdateAvailable());
        } else if (actionEvent instanceof NavigationEvent.NavigateToWelcome) {
            ((Function0) this.dismissHandler.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
