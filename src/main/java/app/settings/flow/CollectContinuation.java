/*
 * Holds the suspended state of a SettingsMappingCollector.emit call and re-enters emit with itself
 * when resumed.
 */
package app.settings.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsMappingCollector collector;

    public CollectContinuation(SettingsMappingCollector settingsMappingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = settingsMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into label so emit can tell a resumption from a fresh call. emit gets
        // null as its value and reads result and label from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
