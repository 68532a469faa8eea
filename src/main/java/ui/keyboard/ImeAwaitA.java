/*
 * Continuation object for ImeVisibilityController.show: invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls show again with this same object.
 */
package ui.keyboard;

public final class ImeAwaitA extends Eh.c_2 {
	public ImeVisibilityController savedController;
	public Object result;
	public int label;
	public final ImeVisibilityController controller;

	public ImeAwaitA(ImeVisibilityController controller, Ch.d_2 completion) {
		super(completion);
		this.controller = controller;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.controller.show(this);
	}
}
