/*
 * When invoked with a ProfileModel, sends a NavigateBack navigation event through the view model's
 * event channel, scoped to the view model. The profile value is cast but not stored. create builds
 * a fresh instance bound to the same view model, and invokeSuspend completes without suspending
 * and returns Unit.
 */
package app.compose.lambdas;

import ai.melrorex.android.profile.model.ProfileModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import app.navigation.NavEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarViewModel viewModel;

    public ProfileUpdateCollector(AvatarViewModel avatarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = avatarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileUpdateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to ProfileModel throws ClassCastException for a non-null argument of any other
        // type, so callers must pass that type.
        return ((ProfileUpdateCollector)create((ProfileModel)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Rethrow above happens first, so a failed resume never sends the navigation event.
        this.viewModel.getEvent().send(ViewModelKt.getViewModelScope(this.viewModel), NavEvent.NavigateBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
