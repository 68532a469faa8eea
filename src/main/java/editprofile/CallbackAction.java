/*
 * Wraps a string and a one-argument callback as a no-argument action: invoke hands the callback
 * either the string itself (kind 0) or whether it is non-empty (any other kind), then returns
 * J_2.a.
 */
package editprofile;

import kotlin.jvm.functions.Function1;

import app.common.ui.J_2;

public final class CallbackAction implements Nh.a_2 {
    public final int kind;
    public final Function1 callback;
    public final String text;

    public CallbackAction(int kind, String text, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    this.callback.invoke(text);
                    return J_2.a;
                }
            default:
                {
                    // An empty text gives false here, and a null text throws NullPointerException
                    // at length().
                    Boolean hasText = text.length() > 0;
                    this.callback.invoke(hasText);
                    return J_2.a;
                }
        }
    }
}
