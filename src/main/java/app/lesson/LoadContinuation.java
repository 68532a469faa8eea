package app.lesson;

/**
 * Frame for a suspended GetUserEnergyUseCase invoke call: label keeps the resume point and result
 * holds the resumed value.
 */
public final class LoadContinuation extends Eh.c_2 {
    public int label;
    public Object result;
    public final GetUserEnergyUseCase this$0;

    public LoadContinuation(GetUserEnergyUseCase getUserEnergyUseCase, Ch.d_2 continuation) {
        super(continuation);
        this.this$0 = getUserEnergyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back into invoke so it continues from the recorded step.
        return this.this$0.invoke(this);
    }
}
