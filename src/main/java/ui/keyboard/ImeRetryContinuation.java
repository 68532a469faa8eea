/*
 * Continuation for AyahDividers.retry that holds start, end, a block and the resume result.
 * invokeSuspend marks label with its sign bit and re-enters retry with 0, null and this object.
 */
package ui.keyboard;

import kotlin.jvm.functions.Function1;

public final class ImeRetryContinuation extends Eh.c_2 {
	public int start;
	public int end;
	public Function1 block;
	public Object result;
	public int label;

	public ImeRetryContinuation(Ch.d_2 completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return AyahDividers.retry(0, null, this);
	}
}
