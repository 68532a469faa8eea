/*
 * Resume frame for a suspended AnalyticsEventBus.collectEvents call: invokeSuspend saves the
 * resumed value in result, flags label, and re-enters collectEvents with this frame so it
 * continues from the recorded step.
 */
package analytics;

public final class CollectContinuation extends Eh.c_2 {
    public int label;
    public Object result;
    public final AnalyticsEventBus this$0;

    public CollectContinuation(AnalyticsEventBus eventBus, Ch.d_2 continuation) {
        super(continuation);
        this.this$0 = eventBus;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectEvents(null, this);
    }
}
