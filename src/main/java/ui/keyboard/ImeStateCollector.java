/*
 * Two-argument suspend lambda that returns its Boolean argument unchanged: invoke has create store
 * the value in a new instance's Z$0, and invokeSuspend then returns that field.
 */
package ui.keyboard;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class ImeStateCollector extends Eh.i_2 implements Nh.m_2 {
	public ImeStateCollector(Ch.d_2 completion) {
		super(2, completion);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((ImeStateCollector) this.create((Boolean) object, (Ch.d_2) object2)).invokeSuspend(J_2.a);
	}

	@Override
	public final Ch.d_2 create(Object object, Ch.d_2 continuation) {
		ImeStateCollector imeStateCollector = new ImeStateCollector(continuation);
		// Unboxing the Boolean into the primitive field throws NullPointerException when the value
		// is null.
		imeStateCollector.Z$0 = (Boolean) object;
		return imeStateCollector;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		Object context = Dh.a_2.COROUTINE_SUSPENDED;
		v_2.b(object);
		return this.Z$0;
	}

	public boolean Z$0;
}
