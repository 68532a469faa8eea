/*
 * Zero-argument callback: whatever its $r8$classId, it boxes the stored int as an Integer, passes
 * it to the stored one-argument action and returns Unit.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntCallbackAction implements Function0 {
    public final int $r8$classId;
    public final Function1 action;
    public final int data;

    /**
     * Argument order is data, then classId, then action; swapping the two ints would still
     * compile.
     */
    public IntCallbackAction(int data, int classId, Function1 action) {
        this.$r8$classId = classId;
        this.action = action;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.action.invoke(Integer.valueOf(this.data));
                return Unit.INSTANCE;
        }
    }
}
