/*
 * Runs one of four deferred actions chosen by variant, each using the stored target and boolean
 * flag. The actions are marking the profile view state as loading with the flag, setting a view's
 * keep-screen-on state, reporting a timed-out connection acquisition for a pool, or calling a
 * callback with the flag negated. invoke reads only final fields, so the same instance can be
 * invoked more than once.
 */
package app.profile.ui;

import android.database.SQLException;
import android.view.View;

import app.state.UiState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import profile.ProfileViewState;
import app.common.ui.J_2;

public final class DeferredAction implements Nh.a_2 {

    // Selects which action this instance runs.
    public final int variant;
    public final Object target;
    public final boolean flag;

    /**
     * The argument order is target, flag, variant. The type target must have depends on the
     * variant, and it is cast only inside invoke, so a mismatch surfaces there as
     * ClassCastException.
     */
    public DeferredAction(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ProfileViewState profileViewStateCopy;
                MutableStateFlow stateFlow = ((ProfileViewModel) this.target).mutableUiState;
                Object value;
                // The loop retries until compareAndSet succeeds against the value just read, so a
                // change made elsewhere between the read and the write is not lost. The result is
                // always a Loading state, whatever kind of state was there, and a null inner value
                // stays null.
                do {
                    value = stateFlow.getValue();
                    ProfileViewState current = (ProfileViewState) ((UiState) value).value;
                    profileViewStateCopy = current != null
                            ? ProfileViewState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, 0, 0, 0, this.flag, false, null, 0, null, 0, 16515071) : null;
                } while (!stateFlow.compareAndSet(value, new UiState.Loading(profileViewStateCopy)));
                return J_2.a;
            }
            case 1:
                boolean keepScreenOn = this.flag;
                ((View) this.target).setKeepScreenOn(keepScreenOn);
                return J_2.a;
            case 2: {
                boolean reader = this.flag;
                c7.i_2 connectionPool = (c7.i_2) this.target;
                connectionPool.getClass();
                // A true flag names the reader pool in the message and a false flag names the
                // writer pool. Both pools are then appended, writer first and reader second.
                String kind = reader ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + kind + " connection.");
                builder.append("\n\nWriter pool:\n");
                connectionPool.b.d(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPool.a.d(builder);
                String message = builder.toString();
                try {
                    t9.j_2.G(5, message);
                    throw null;
                } catch (SQLException e) {
                    // The pool's setting decides whether the error is rethrown, printed or ignored.
                    int errorMode = connectionPool.g;
                    if (errorMode == 1) {
                        throw e;
                    }
                    if (errorMode == 2) {
                        e.printStackTrace();
                    }
                    return J_2.a;
                }
            }
            default:
                // The callback gets the negation of the stored flag, so a flag of true calls the
                // function with false.
                boolean current = this.flag;
                Function1 function1 = (Function1) this.target;
                Boolean boolValueOf = Boolean.valueOf(!current);
                function1.invoke(boolValueOf);
                return J_2.a;
        }
    }
}
