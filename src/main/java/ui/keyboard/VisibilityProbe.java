/*
 * Zero-argument callback that reads target.visibilityState.isVisible() each time it is invoked.
 * Every kind, 0 or otherwise, yields that same reading, so the result reflects the state at call
 * time.
 */
package ui.keyboard;

public final
class VisibilityProbe
implements Nh.a_2 {
	public final int kind;
	public final ImeVisibilityController target;

	public VisibilityProbe(ImeVisibilityController controller, int kind) {
		this.kind = kind;
		this.target = controller;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				return this.target.visibilityState.isVisible();
			}
			default: {
				return this.target.visibilityState.isVisible();
			}
		}
	}
}
