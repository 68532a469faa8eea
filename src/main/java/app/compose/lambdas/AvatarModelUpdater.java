/*
 * Takes an AvatarModel and folds its current avatar, current index and avatar list into the view
 * model's shared state flow. create builds a fresh instance bound to the same view model and
 * stores the incoming model in the avatar field; invoke calls create and then runs invokeSuspend
 * once with Unit. invokeSuspend never suspends and returns Unit. The state write is a
 * compare-and-set loop, so another writer to the same MutableStateFlow cannot be silently
 * overwritten.
 */
package app.compose.lambdas;

import ai.melrorex.android.profile.model.AvatarModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import app.state.UiState;
import app.avatar.AvatarListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AvatarModelUpdater extends SuspendLambda implements Function2 {
    /**
     * Holds the argument handed to create; invokeSuspend reads it once before the loop starts.
     */
    public Object avatar;
    public final AvatarViewModel viewModel;

    public AvatarModelUpdater(AvatarViewModel avatarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = avatarViewModel;
    }

    @Override
    public final Continuation create(Object avatar, Continuation continuation) {
        AvatarModelUpdater avatarModelUpdater = new AvatarModelUpdater(this.viewModel, continuation);
        avatarModelUpdater.avatar = avatar;
        return avatarModelUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarModelUpdater)create((AvatarModel)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutableStateFlow flow;
        Object current;
        AvatarModel avatar;
        AvatarListState updated;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure($result);
        avatar = (AvatarModel)this.avatar;
        flow = this.viewModel.mutableState;
        // Retry until the state is replaced without a concurrent change
        do {
            current = flow.getValue();
            UiState uiState = (UiState)current;
            AvatarListState value = (AvatarListState)uiState.value;
            // When the current UiState carries no AvatarListState, the loop publishes
            // Success(null) instead of building a copy.
            if (value != null) {
                jj.c_2 avatars = avatar.getAvatars();
                // The new list state is copied from the existing one, with the avatar fields taken
                // from the incoming model.
                updated = AvatarListState.copy(value, avatar.getCurrentAvatar(), avatar.getCurrentIndex(), avatars, false, 8);
            } else {
                updated = null;
            }
        } while (!flow.compareAndSet(current, new UiState.Success(updated)));
        return Unit.INSTANCE;
    }
}
