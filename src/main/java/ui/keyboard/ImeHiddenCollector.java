/*
 * Two-argument suspend lambda that maps a Boolean to its negation. invoke builds a fresh instance
 * through create, holding the value in Z$0, then runs invokeSuspend, which returns the opposite;
 * for example, true gives false.
 */
package ui.keyboard;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class ImeHiddenCollector extends Eh.i_2 implements Nh.m_2 {
    public ImeHiddenCollector(Ch.d_2 continuation) {
        super(2, continuation);
    }

    public boolean Z$0;

    @Override
    public final Object invoke(Object value, Object p2) {
        // Casting to Boolean and unboxing means a null value throws NullPointerException.
        return ((ImeHiddenCollector)create(((Boolean)value).booleanValue(), (Ch.d_2)p2)).invokeSuspend(J_2.a);
    }

    @Override
    public final Ch.d_2 create(Object value, Ch.d_2 p2) {
        ImeHiddenCollector collector = new ImeHiddenCollector(p2);
        collector.Z$0 = (Boolean)value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object nullableValue) {
        Dh.a_2 suspended = Dh.a_2.COROUTINE_SUSPENDED;
        v_2.b(nullableValue);
        return Z$0 ^ true;
    }
}
