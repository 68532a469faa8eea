/*
 * Captures the arguments of one composable call so that it can be replayed later as a two-argument
 * function of a Composer and an int. The kind field is fixed by whichever constructor runs, and it
 * picks the target. Kind 0 calls PreferencesComponents.PreferencesItemContainer, and any other
 * kind calls ForgetPasswordScreenKt.ForgottenEmailWithFlags. Both constructors take the same
 * values and store them in the same fields; they differ only in where enabled and modifier sit in
 * the parameter list.
 */
package app.profile.preferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.password.update.ForgetPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreferencesItemLambda implements Function2 {
    // Selects which composable is restarted: 0 for PreferencesItemContainer, otherwise ForgottenEmailWithFlags
    public final int kind;
    public final int $changed;
    public final int $default;
    public final boolean $enabled;
    public final boolean $isChecked;
    public final Modifier $modifier;
    public final Function1<Boolean, Unit> $onChange;
    public final String $title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public PreferencesItemLambda(String title, boolean isChecked, Function1 onChange, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.$title = title;
        this.$isChecked = isChecked;
        this.$onChange = onChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Sets kind 1. The boolean comes before the Modifier here, which is how this overload is told
     * apart from the kind 0 one.
     */
    public PreferencesItemLambda(String title, boolean isChecked, Function1 onChange, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.$title = title;
        this.$isChecked = isChecked;
        this.$onChange = onChange;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    public final Object invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 sets bit 0 of the changed mask and maps it through updateChangedFlags,
                // then returns Unit. Kind 1 passes $changed as recorded and returns whatever
                // ForgottenEmailWithFlags returns.
                PreferencesComponents.PreferencesItemContainer(this.$title, this.$isChecked, this.$onChange, this.$modifier, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                return ForgetPasswordScreenKt.ForgottenEmailWithFlags(this.$title, this.$isChecked, this.$onChange, this.$modifier, this.$enabled, composer, this.$changed, this.$default);
        }
    }
}
