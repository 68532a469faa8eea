/*
 * Keeps the resume label, the last result and a saved SettingsMerger for SettingsMerger.merge
 * while it is suspended; invokeSuspend() enters merge() again with this object.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsMergeContinuation extends ContinuationImpl {
    /**
     * Kept apart from settingsMerger below, which is fixed at construction; this field can be
     * written while the coroutine is suspended.
     */
    public SettingsMerger settings;
    public Object result;
    public int label;
    public final SettingsMerger settingsMerger;

    public SettingsMergeContinuation(app.sessions.SettingsMerger settingsMerger, Continuation continuation) {
        super(continuation);
        this.settingsMerger = settingsMerger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return settingsMerger.merge(this);
    }
}
