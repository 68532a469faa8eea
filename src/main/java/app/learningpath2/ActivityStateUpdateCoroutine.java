/*
 * Suspend lambda that receives a user activity model and writes its energy count, xp, gem and
 * daily streak count into the view model's mutable state. create stores the model in a fresh
 * instance bound to the same view model, and invoke runs create and then invokeSuspend. The write
 * is a compare-and-set retry loop, and the result is always wrapped in UiState.Success.
 */
package app.learningpath2;

import ai.melrorex.android.domain.common.model.UserActivityStateModel;

import app.common.ui.ResultKt;
import app.common.ui.Unit;
import app.learningpath.state.LearningPathViewState;
import app.state.UiState;

import continuation.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityStateUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object activityState;
    public final LearningPathViewModel viewModel;

    public ActivityStateUpdateCoroutine(LearningPathViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActivityStateUpdateCoroutine coroutine = new ActivityStateUpdateCoroutine(this.viewModel, completion);
        coroutine.activityState = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ActivityStateUpdateCoroutine) create((UserActivityStateModel) value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UserActivityStateModel activity = (UserActivityStateModel) this.activityState;
        MutableStateFlow mutableState = this.viewModel.mutableState;
        Object expected;
        LearningPathViewState updated;
        // Read, build and compareAndSet repeat until no other writer has changed the state in
        // between, so a concurrent update is not overwritten.
        do {
            expected = mutableState.getValue();
            LearningPathViewState current = (LearningPathViewState) ((UiState) expected).value;
            // The copy is built from the value just read on each pass. A null state value stays
            // null, so the loop then stores Success(null).
            updated = current != null
                    ? LearningPathViewState.copy$default(current, 0, activity.getEnergy().getCount(),
                    activity.getXp(), activity.getGem(), activity.getDailyStreak().getCount(), 0, null, false, false,
                    false, null, null, null, null, null, null, null, null, null, null, 8388577) : null;
        } while (!mutableState.compareAndSet(expected, new UiState.Success(updated)));

        return Unit.INSTANCE;
    }
}
