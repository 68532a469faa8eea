/*
 * Suspend lambda taking a Boolean and a continuation that yields the inverted flag. create copies
 * the value into a new instance's Z$0, and invokeSuspend returns its negation, so false becomes
 * true.
 */
package ui.keyboard;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class ImeVisibleCollector extends Eh.i_2 implements Nh.m_2 {

    public ImeVisibleCollector(Ch.d_2 continuation) {
        super(2, continuation);
    }

    public boolean Z$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke works on a new instance from create, so separate calls never share Z$0.
        return ((ImeVisibleCollector) create((Boolean) p1, (Ch.d_2) p2)).invokeSuspend(J_2.a);
    }

    @Override
    public final Ch.d_2 create(Object value, Ch.d_2 p2) {
        ImeVisibleCollector collector = new ImeVisibleCollector(p2);
        collector.Z$0 = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object nullableValue) {
        Dh.a_2 suspended = Dh.a_2.COROUTINE_SUSPENDED;
        v_2.b(nullableValue);
        return this.Z$0 ^ true;
    }
}
