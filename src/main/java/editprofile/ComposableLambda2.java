/*
 * Captures the arguments of a text-field composable so that it can be called again later with the
 * same values. invoke receives a Composer and an Integer and, by kind, re-runs
 * EditProfileScreenKt.updateEmailContainer (kind 0), AccountEmailScreenKt.AccountEmailRestart
 * (kind 1) or AccountNameScreenKt.accountNameRestart (any other kind). All three callees take the
 * same argument list, so one set of fields serves all of them.
 */
package editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import accountemail.AccountEmailScreenKt;
import accountname.AccountNameScreenKt;

public final class ComposableLambda2 implements Nh.m_2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * Passed to the callee as stored; unlike the ScreenComposable branches, no bit is set and
     * updateChangedFlags is not applied here.
     */
    public final int changed;
    public final int defaults;

    public ComposableLambda2(String text, boolean enabled, Function1 onValueChange, Modifier modifier, int changed,
            int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Whatever the chosen callee returns is returned as is, so the result type depends on the
        // kind.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return EditProfileScreenKt.updateEmailContainer(text, this.enabled, onValueChange, modifier,
                            composer, changed, defaults);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return AccountEmailScreenKt.AccountEmailRestart(text, this.enabled, onValueChange, modifier,
                            composer, changed, defaults);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changed = this.changed;
                    int defaults = this.defaults;
                    return AccountNameScreenKt.accountNameRestart(text, this.enabled, onValueChange, modifier,
                            composer, changed, defaults);
                }
        }
    }
}
