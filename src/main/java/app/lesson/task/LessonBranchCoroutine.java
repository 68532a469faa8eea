/*
 * Suspend lambda that receives a LessonModel and passes it to the owning view model. The refresh
 * flag, fixed at construction, decides whether the refresh handler or the load handler gets it.
 * create makes a fresh instance bound to the lesson, and invoke runs that instance's body at once
 * with Unit, so the call finishes without suspending.
 */
package app.lesson.task;

import ai.melrorex.android.domain.task.model.LessonModel;

import app.continuations.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

public final class LessonBranchCoroutine extends SuspendLambda implements Function2 {
    public Object lesson;
    public final boolean refresh;
    public final TaskViewModel owner;

    public LessonBranchCoroutine(boolean refresh, TaskViewModel taskViewModel, Continuation completion) {
        super(2, completion);
        this.refresh = refresh;
        this.owner = taskViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LessonBranchCoroutine lessonBranchCoroutine = new LessonBranchCoroutine(this.refresh, this.owner, completion);
        // The lesson is stored on the new instance, not on this one, so one template can be
        // invoked for many lessons.
        lessonBranchCoroutine.lesson = value;
        return lessonBranchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonBranchCoroutine) create((LessonModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke passes Unit, so its own calls go
        // straight on.
        ResultKt.throwOnFailure($result);
        LessonModel lesson = (LessonModel) this.lesson;
        boolean refresh = this.refresh;
        TaskViewModel owner = this.owner;
        // The flag is read from the instance, and create copies it, so every invocation of one
        // template takes the same branch.
        if (refresh) {
            TaskViewModel.access$onLessonRefreshed(owner, lesson);
        } else {
            TaskViewModel.access$onLessonLoaded(owner, lesson);
        }
        return Unit.INSTANCE;
    }
}
