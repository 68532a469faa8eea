/*
 * A Function0 that runs a wrapped Function0 and picks its return value by the kind code fixed at
 * construction. Most kinds invoke action and return Unit, and so does the default branch, which
 * catches any kind outside 0 to 25. Kind 4 returns Boolean true instead, and kind 7 accepts a null
 * action. Kind 11 hands the action to NavControllerImpl.h and returns whatever that call gives.
 * The object is immutable, so one instance can be invoked any number of times.
 */
package app.refresh;

import androidx.navigation.internal.NavControllerImpl;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke. It is not checked at construction, so any int is accepted and
     * unknown values fall to the default branch.
     */
    public final int kind;
    /**
     * May be null only for kind 7, and kind 11 passes it on without calling it. Every other branch
     * calls invoke on it directly and throws NullPointerException when it is null.
     */
    public final Function0 action;

    public ActionLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 runs action and yields Unit.INSTANCE. Kind 4 runs it and yields
        // Boolean.TRUE by autoboxing. Kind 42 goes to the default branch and yields Unit.INSTANCE.
        // The action's own return value is discarded in every branch that invokes it.
        switch (this.kind) {
            case 0: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 localAction = this.action;

                localAction.invoke();
                // The literal true is autoboxed to Boolean.TRUE, so callers using this kind get a
                // Boolean rather than Unit.
                return true;
            }
            case 5: {
                Function0 localAction = this.action;

                // Reads a PrimaryButton static; the value itself is unused.
                int buttonValue = PrimaryButton.o;
                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 localAction = this.action;

                // Only this branch checks for null. A null action is skipped and Unit is still
                // returned.
                if (localAction != null) localAction.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 localAction = this.action;

                // The action is not invoked here. It is passed to NavControllerImpl.h and that
                // call's result is returned unchanged, so this kind's return type depends on that
                // method.
                return NavControllerImpl.h(localAction);
            }
            case 12: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
            // Reached for kind 26 and above and for any negative kind. It behaves like the plain
            // invoke-and-return-Unit branches.
            default: {
                Function0 localAction = this.action;

                localAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
