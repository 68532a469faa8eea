/*
 * Continuation object for ImeVisibilityController.dismiss: on resume it records the result, sets
 * label's sign bit and re-enters dismiss, passing itself.
 */
package ui.keyboard;

public final class ImeAwaitC extends Eh.c_2 {
	public ImeVisibilityController savedController;
	public Object result;
	public int label;
	public final ImeVisibilityController controller;

	public ImeAwaitC(ImeVisibilityController controller, Ch.d_2 completion) {
		super(completion);
		this.controller = controller;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.controller.dismiss(this);
	}
}
