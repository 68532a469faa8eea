/*
 * Suspend lambda that reports a TaskSessionState snapshot to the owning view model's completeTask.
 * It passes the answer, whether the answer was correct, and the current task's id. Each invoke
 * creates an instance bound to the snapshot and runs its body at once with Unit.
 */
package app.lesson.task;

import ai.melrorex.android.domain.task.model.Task;

import app.answers.AnswerResult;
import app.continuations.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.common.ui.ResultKt;
import app.common.ui.Unit;
import app.task.session.TaskSessionState;

public final class TaskCompletionCoroutine extends SuspendLambda implements Function2 {
    public Object snapshot;
    public final TaskViewModel owner;

    public TaskCompletionCoroutine(TaskViewModel taskViewModel, Continuation completion) {
        super(2, completion);
        this.owner = taskViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TaskCompletionCoroutine taskCompletionCoroutine = new TaskCompletionCoroutine(this.owner, completion);
        taskCompletionCoroutine.snapshot = value;
        return taskCompletionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskCompletionCoroutine) create((TaskSessionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        TaskSessionState taskState = (TaskSessionState) this.snapshot;
        Task currentTask = taskState.currentTask;
        Integer taskId;
        // With no current task, the id is passed as null instead of a number.
        if (currentTask != null) {
            int id = currentTask.getId();
            // The id is boxed so it can share one nullable variable with the no-task case.
            taskId = new Integer(id);
        } else {
            taskId = null;
        }
        AnswerResult correctResult = AnswerResult.CORRECT;
        // Correctness is an identity check against CORRECT, so every other result, null included,
        // counts as incorrect.
        boolean correct = taskState.answerResult == correctResult;
        this.owner.completeTask(taskState.answer, correct, taskId);
        return Unit.INSTANCE;
    }
}
