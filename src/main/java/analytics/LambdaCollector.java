/*
 * Flow collector that casts each emitted value to ActionEvent and hands it, together with the
 * continuation, to the stored action.
 */
package analytics;

import Nh.m_2;

import kotlinx.coroutines.flow.FlowCollector;

import app.common.ui.J_2;

public final class LambdaCollector implements FlowCollector {
    public final m_2 action;

    public LambdaCollector(m_2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Ch.d_2 $completion) {
        ActionEvent event = (ActionEvent) value;
        Object invoke = this.action.invoke(event, $completion);
        // The suspension marker is passed up unchanged so the caller suspends; any other result
        // becomes J_2.a.
        return invoke == Dh.a_2.COROUTINE_SUSPENDED ? invoke : J_2.a;
    }
}
