/*
 * Resume frame for a suspended UpdateLessonUseCase.updateLesson call: invokeSuspend stores the
 * resumed value in result, flags label, and hands this frame back to updateLesson so it picks up
 * where it stopped.
 */
package app.lesson;

public final class SaveContinuation extends Eh.c_2 {
    public int label;
    public Object result;
    public final UpdateLessonUseCase this$0;

    public SaveContinuation(UpdateLessonUseCase updateLessonUseCase, Ch.d_2 continuation) {
        super(continuation);
        this.this$0 = updateLessonUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateLesson(0, null, null, this);
    }
}
