/*
 * Suspend lambda that receives a learning path model and applies it to the view model's state in
 * two separate compare-and-set writes. The first write replaces the current state with a copy
 * built from zero and null arguments. The second write fills in the model's counts, active path
 * id, name, level index and items, transition texts and formatted strings. After both writes, it
 * calls onTransitionShown when the active path is completed but its transition has not been shown.
 * create and invoke bind the model the same way as in the other update lambdas.
 */
package app.learningpath2;

import ai.melrorex.android.domain.learningpath.model.LearningPathModel;

import app.common.ui.ResultKt;
import app.common.ui.Unit;
import app.learningpath.state.LearningPathViewState;
import app.persistent.ImmutableList;
import app.state.UiState;

import continuation.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LearningPathUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object model;
    public final LearningPathViewModel viewModel;

    public LearningPathUpdateCoroutine(LearningPathViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LearningPathUpdateCoroutine coroutine = new LearningPathUpdateCoroutine(this.viewModel, completion);
        coroutine.model = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LearningPathUpdateCoroutine) create((LearningPathModel) value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LearningPathModel learningPath = (LearningPathModel) this.model;
        LearningPathViewModel viewModel;
        MutableStateFlow mutableState;
        Object expected;
        LearningPathViewState cleared;
        // First write, retried until compareAndSet succeeds. Because it is a separate write, a
        // collector of the state flow may observe this intermediate value before the filled one.
        do {
            viewModel = this.viewModel;
            mutableState = viewModel.mutableState;
            expected = mutableState.getValue();
            LearningPathViewState current = (LearningPathViewState) ((UiState) expected).value;
            // A null state value yields Success(null) rather than an exception.
            cleared = current != null
                    ? LearningPathViewState.copy$default(current, 0, 0, 0, 0, 0, 0, null, false, false, false, null,
                    null, null, null, null, null, null, null, null, null, 8384511) : null;
        } while (!mutableState.compareAndSet(expected, new UiState.Success(cleared)));
        MutableStateFlow latestState;
        Object latestExpected;
        LearningPathViewState updated;
        // The state is read again because other writers may have changed it after the first write
        // succeeded.
        do {
            latestState = viewModel.mutableState;
            latestExpected = latestState.getValue();
            LearningPathViewState current = (LearningPathViewState) ((UiState) latestExpected).value;
            if (current != null) {
                // All model fields are re-read on each retry, so a retry always rebuilds from the
                // latest state plus the same model.
                int energy = learningPath.getEnergy();
                int xp = learningPath.getXp();
                int gem = learningPath.getGem();
                int dailyStreak = learningPath.getDailyStreak();
                int activeLevel = learningPath.getActiveLearningPath().getId();
                String index = learningPath.getActiveLearningPath().getName();
                int currentLevel = learningPath.getActiveLearningPath().getCurrentLevelIndex();
                ImmutableList levels = learningPath.getActiveLearningPath().getItems();
                String transitionImage = learningPath.getTransitionDetails().getImage();
                String transitionTitle = learningPath.getTransitionDetails().getTitle();
                String transitionDescription = learningPath.getTransitionDetails().getDescription();
                String dailyStreakText = learningPath.getFormattedDailyStreak();
                String energyText = learningPath.getFormattedEnergy();
                // The name read above is passed as the argument after the current level index.
                updated = LearningPathViewState.copy$default(current, activeLevel, energy, xp, gem, dailyStreak,
                        currentLevel, index, false, false, false, levels, null, transitionTitle,
                        transitionDescription, transitionImage, learningPath.getFormattedXp(), energyText,
                        dailyStreakText, learningPath.getFormattedFreeze(), learningPath.getFormattedGem(), 23232);
            } else {
                // With no state value, the second write also stores Success(null).
                updated = null;
            }
        } while (!latestState.compareAndSet(latestExpected, new UiState.Success(updated)));
        // This runs outside both loops, so it happens once per model however many retries
        // occurred. For example, completed true with transitionShown false calls
        // onTransitionShown, while completed true with transitionShown true does not.
        if (learningPath.getActiveLearningPath().isCompleted()
                && !learningPath.getActiveLearningPath().getTransitionShown()) {
            viewModel.onTransitionShown();
        }

        return Unit.INSTANCE;
    }
}
