/*
 * Suspend lambda that sets the owning view model's energy to the start energy of each LessonModel
 * it receives, then calls the refresh handler with that lesson. Each invoke creates a new instance
 * bound to the lesson and runs its body immediately with Unit.
 */
package app.lesson.task;

import ai.melrorex.android.domain.task.model.LessonModel;

import app.continuations.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

public final class LessonStartEnergyCoroutine extends SuspendLambda implements Function2 {
    public Object lesson;
    public final TaskViewModel owner;

    public LessonStartEnergyCoroutine(TaskViewModel taskViewModel, Continuation completion) {
        super(2, completion);
        this.owner = taskViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LessonStartEnergyCoroutine lessonStartEnergyCoroutine = new LessonStartEnergyCoroutine(this.owner, completion);
        lessonStartEnergyCoroutine.lesson = value;
        return lessonStartEnergyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonStartEnergyCoroutine) create((LessonModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed as the resume value is rethrown before any view model state changes.
        ResultKt.throwOnFailure($result);
        LessonModel lesson = (LessonModel) this.lesson;
        int startEnergy = lesson.getStartEnergy();
        TaskViewModel owner = this.owner;
        // Energy is set first, so the refresh handler is called only after the energy already
        // holds the lesson's start value.
        owner.setEnergy(startEnergy);
        TaskViewModel.access$onLessonRefreshed(owner, lesson);
        return Unit.INSTANCE;
    }
}
