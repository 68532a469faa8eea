/*
 * Resume frame for a suspended AnswerTaskUseCase.submitAnswer call: invokeSuspend keeps the
 * resumed value in result, flags label, and calls submitAnswer again with this frame, which
 * continues from the step label records.
 */
package app.lesson;

public final class FlowContinuation extends Eh.c_2 {
    public int label;
    public Object result;
    public final AnswerTaskUseCase this$0;

    public FlowContinuation(AnswerTaskUseCase answerTaskUseCase, Ch.d_2 continuation) {
        super(continuation);
        this.this$0 = answerTaskUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitAnswer(0, null, 0, false, null, this);
    }
}
