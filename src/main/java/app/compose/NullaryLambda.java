/*
 * Zero-argument callback that hides the captured ToastState when invoked.
 */
package app.compose;

import functions.ComposeNodeFactory;

import app.common.ui.Unit;

public final class NullaryLambda implements ComposeNodeFactory {
    public final int classId;
    public final ToastState owner;

    public NullaryLambda(ToastState owner, int i) {
        this.classId = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every classId ends in owner.hide(true) followed by Unit.INSTANCE, so the id does not
        // change behaviour.
        switch (this.classId) {
            case 0:
                this.owner.hide(true);
                return Unit.INSTANCE;
            default:
                this.owner.hide(true);
                return Unit.INSTANCE;
        }
    }
}
