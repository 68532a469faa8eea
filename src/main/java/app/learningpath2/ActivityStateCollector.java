/*
 * Suspend lambda that receives a Boolean login flag and decides whether the learning path must be
 * reloaded. create copies the flag into a fresh instance bound to the same view model, and invoke
 * runs create and then invokeSuspend. invokeSuspend compares the flag with isLogin in the view
 * model's current state and also checks the state's id, then calls loadLearningPath(0) when a
 * reload is due.
 */
package app.learningpath2;

import app.common.ui.ResultKt;
import app.common.ui.Unit;
import app.home.graph.BooleanExtensions;
import app.learningpath.state.LearningPathViewState;
import app.state.UiState;
import rennotia.AppDefaults;

import continuation.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class ActivityStateCollector extends SuspendLambda implements Function2 {
    public boolean loggedIn;
    public final LearningPathViewModel viewModel;

    public ActivityStateCollector(LearningPathViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActivityStateCollector collector = new ActivityStateCollector(this.viewModel, completion);
        // The cast and unboxing throw NullPointerException if the flow emits a null value.
        collector.loggedIn = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean loggedIn = (Boolean) value;
        loggedIn.booleanValue();
        return ((ActivityStateCollector) create(loggedIn, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        boolean isLogin = this.loggedIn;
        LearningPathViewModel viewModel = this.viewModel;
        LearningPathViewState current = (LearningPathViewState) ((UiState) viewModel.state.getValue()).value;
        // A missing state value counts as logged out, so an incoming true with no state loaded
        // still differs and triggers a reload.
        boolean isLoggedIn = BooleanExtensions.orFalse(current != null ? Boolean.valueOf(current.isLogin) : null);
        LearningPathViewState latest = (LearningPathViewState) ((UiState) viewModel.state.getValue()).value;
        // orZero turns a missing state into 0. For example, with no state, currentLevel is 0 and
        // the reload runs even when the login flags match.
        int currentLevel = AppDefaults.orZero(latest != null ? Integer.valueOf(latest.id) : null);
        // Reload when the login state changed or nothing has been loaded yet
        if (isLogin != isLoggedIn || currentLevel == 0) {
            viewModel.loadLearningPath(0);
        }

        return Unit.INSTANCE;
    }
}
