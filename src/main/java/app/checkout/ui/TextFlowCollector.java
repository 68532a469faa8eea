/*
 * Flow collector that passes each non-null string to owner.element.controller.elementChunkUpdater,
 * skips nulls, and returns Unit without suspending.
 */
package app.checkout.ui;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class TextFlowCollector implements FlowCollector {
    public final SchemaCallback owner;

    public TextFlowCollector(SchemaCallback schemaCallback) {
        this.owner = schemaCallback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A non-String emission throws ClassCastException here.
        String str = (String) value;
        if (str != null) {
            this.owner.element.controller.elementChunkUpdater(str);
        }
        return Unit.INSTANCE;
    }
}
