/*
 * Suspend lambda that passes each LessonModel it receives to the owning view model's load handler.
 * invoke builds a new instance holding the lesson through create. It then runs invokeSuspend on it
 * directly with Unit, which finishes without suspending and returns Unit.
 */
package app.lesson.task;

import ai.melrorex.android.domain.task.model.LessonModel;

import app.continuations.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

public final class LessonLoadCoroutine extends SuspendLambda implements Function2 {
    public Object lesson;
    public final TaskViewModel owner;

    public LessonLoadCoroutine(TaskViewModel taskViewModel, Continuation completion) {
        super(2, completion);
        this.owner = taskViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LessonLoadCoroutine lessonLoadCoroutine = new LessonLoadCoroutine(this.owner, completion);
        // The lesson is kept on the new instance, so separate invocations never share it.
        lessonLoadCoroutine.lesson = value;
        return lessonLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonLoadCoroutine) create((LessonModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // invoke casts to LessonModel before create, so a wrong argument type fails there before
        // this body runs.
        LessonModel lesson = (LessonModel) this.lesson;
        TaskViewModel.access$onLessonLoaded(this.owner, lesson);
        return Unit.INSTANCE;
    }
}
