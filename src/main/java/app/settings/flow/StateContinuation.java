/*
 * Holds the suspended state of a SettingsFlowProvider.settingsFlow call and calls settingsFlow
 * again with itself when resumed.
 */
package app.settings.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowProvider provider;

    public StateContinuation(SettingsFlowProvider settingsFlowProvider, Continuation continuation) {
        super(continuation);
        this.provider = settingsFlowProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label marks this call as a resumption. The resumed value is kept in
        // result for settingsFlow to read.
        this.label |= Integer.MIN_VALUE;
        return this.provider.settingsFlow(this);
    }
}
