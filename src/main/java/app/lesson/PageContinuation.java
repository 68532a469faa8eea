/*
 * Resume frame for a suspended SkipTaskUseCase.skipTask call: invokeSuspend records the resumed
 * value, flags label, and re-enters skipTask with this frame to continue at the recorded step.
 */
package app.lesson;

public final class PageContinuation extends Eh.c_2 {
    public int label;
    public Object result;
    public final SkipTaskUseCase this$0;

    public PageContinuation(SkipTaskUseCase skipTaskUseCase, Ch.d_2 continuation) {
        super(continuation);
        this.this$0 = skipTaskUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.skipTask(0, null, 0, this);
    }
}
