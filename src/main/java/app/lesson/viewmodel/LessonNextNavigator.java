/*
 * Decides where to go after a lesson summary from a boolean flag, and emits the matching
 * navigation event on the owner's event stream in its view-model scope. create stores the flag in
 * a fresh instance, and invoke runs that instance at once. invokeSuspend reads the daily-streak
 * and milestone models from the current TaskSessionState. The streak page is checked before the
 * milestone page, and either one needs the flag to be true. In every other case the user is sent
 * back.
 */
package app.lesson.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import app.navigation.events.NavigationEvent;
import app.task.session.TaskSessionState;

import ai.melrorex.android.domain.task.model.LessonNextModel;
import ai.melrorex.android.domain.task.model.LessonNextPageType;

public final class LessonNextNavigator extends SuspendLambda implements Function2 {
    public final LessonSummaryViewModel owner;
    /**
     * Copied from the Boolean argument in create; false always leads to the NavigateBack branch.
     */
    public boolean shouldNavigate;

    public LessonNextNavigator(LessonSummaryViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LessonNextNavigator lessonNextNavigator = new LessonNextNavigator(this.owner, continuation);
        lessonNextNavigator.shouldNavigate = ((Boolean) obj).booleanValue();
        return lessonNextNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException on a null argument before any instance is built.
        value.booleanValue();
        return ((LessonNextNavigator) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.shouldNavigate;
        // The state flow is read separately for each field rather than once.
        LessonNextModel lessonNextModel = ((TaskSessionState) this.owner.taskStateStore.getState().getValue()).lessonDailyStreak;
        LessonNextModel lessonNextModel2 = ((TaskSessionState) this.owner.taskStateStore.getState().getValue()).lessonMilestone;
        LessonSummaryViewModel lessonSummaryViewModel = this.owner;
        // Example: a streak model with STREAK_PAGE and the flag true emits
        // NavigateToDailyStreakResult even if a milestone page is also set; with the flag false,
        // both pages are skipped.
        if (lessonNextModel != null && lessonNextModel.getPage() == LessonNextPageType.STREAK_PAGE && z) {
            lessonSummaryViewModel.getEvents().emit(ViewModelKt.getViewModelScope(lessonSummaryViewModel), NavigationEvent.NavigateToDailyStreakResult.a);
        } else if (lessonNextModel2 != null && lessonNextModel2.getPage() == LessonNextPageType.MILESTONE_PAGE && z) {
            lessonSummaryViewModel.getEvents().emit(ViewModelKt.getViewModelScope(lessonSummaryViewModel), NavigationEvent.NavigateToMelbeRia.a);
        } else {
            // Reached when both models are null, their page types do not match, or the flag is
            // false.
            lessonSummaryViewModel.getEvents().emit(ViewModelKt.getViewModelScope(lessonSummaryViewModel), NavigationEvent.NavigateBack.a);
        }
        return Unit.INSTANCE;
    }
}
