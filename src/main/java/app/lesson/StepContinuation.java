/*
 * Resume frame for a suspended QuitLessonUseCase.quitLesson call: invokeSuspend saves the resumed
 * value, flags label, and calls quitLesson again with this frame to resume at the recorded step.
 */
package app.lesson;

public final class StepContinuation extends Eh.c_2 {
    public int label;
    public Object result;
    public final QuitLessonUseCase this$0;

    public StepContinuation(QuitLessonUseCase quitLessonUseCase, Ch.d_2 continuation) {
        super(continuation);
        this.this$0 = quitLessonUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.quitLesson(0, null, this);
    }
}
