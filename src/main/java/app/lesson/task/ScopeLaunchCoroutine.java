/*
 * Suspend lambda that ignores the ImmutableList it is invoked with and asks the owning view
 * model's navigator to send a Back event in the view model's scope. create does not keep the
 * value, so each invoke yields a fresh instance bound only to the same owner and the given
 * completion.
 */
package app.lesson.task;

import androidx.lifecycle.ViewModelKt;

import app.continuations.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.navigation.events.NavigationEvent;
import app.persistent.ImmutableList;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

public final class ScopeLaunchCoroutine extends SuspendLambda implements Function2 {
    public final TaskViewModel owner;

    public ScopeLaunchCoroutine(TaskViewModel taskViewModel, Continuation completion) {
        super(2, completion);
        this.owner = taskViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScopeLaunchCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast still makes an argument that is not an ImmutableList fail with
        // ClassCastException, even though the value is then discarded.
        return ((ScopeLaunchCoroutine) create((ImmutableList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        TaskViewModel owner = this.owner;
        // The view model's own scope is passed, so the send is tied to that view model's lifetime.
        owner.navigator.send(ViewModelKt.getViewModelScope(owner), NavigationEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
