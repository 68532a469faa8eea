/*
 * A Function0 that reads a Compose State on each call and acts on its current value according to
 * the kind fixed at construction. Kind 1 returns the value as a Boolean. Every other kind treats
 * the value as a Function0, invokes it and returns Unit.
 */
package app.refresh;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueLambda implements Function0 {
    public final int kind;
    public final State state;

    public StateValueLambda(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state is read at invoke time, not at construction, so the latest value is
                // used.
                Object value = this.state.getValue();

                ((Function0) value).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Object value = this.state.getValue();
                ((Boolean) value).booleanValue();

                return (Boolean) value;
            }
            case 2: {
                Object value = this.state.getValue();

                ((Function0) value).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Object value = this.state.getValue();

                ((Function0) value).invoke();
                return Unit.INSTANCE;
            }
            // Negative kinds and kinds above 3 also land here. A null state value throws
            // NullPointerException on invoke.
            default: {
                Object value = this.state.getValue();

                ((Function0) value).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
