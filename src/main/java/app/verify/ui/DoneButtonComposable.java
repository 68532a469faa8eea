/*
 * Replays one of three button composables with a captured click callback, primary flag, Modifier
 * and the changed and default ints, chosen by $kind. Kind 0 restarts the verify-email button, kind
 * 1 restarts the new-password button, and any other value calls SettingsContainer.DoneButton.
 */
package app.verify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.password.update.NewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.profile.components.SettingsContainer;

public final class DoneButtonComposable implements Function2 {
    public final int $changed;
    public final int $default;
    public final int $kind;
    public final boolean $primary;
    public final Function0 value;
    public final Modifier $modifier;

    /**
     * Callback-first signature; it sets $kind to 1, the new-password button.
     */
    public DoneButtonComposable(Function0 onClick, boolean primary, Modifier modifier, int changed, int defaults) {
        this.$kind = 1;
        this.$primary = primary;
        this.value = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Flag-first signature with an explicit kind; passing 1 here gives the same routing as the
     * other constructor.
     */
    public DoneButtonComposable(boolean primary, Function0 onClick, Modifier modifier, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$primary = primary;
        this.value = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed argument is unboxed only for the cast and then dropped; the callee
                // gets the stored $changed.
                return VerifyEmailScreenKt.restartVerifyButton(this.value, this.$primary, this.$modifier, composer, this.$changed, this.$default);
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return NewPasswordScreenKt.restartPasswordButton(this.value, this.$primary, this.$modifier, composer2, this.$changed, this.$default);
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Unlike the other branches, primary comes before the callback here. $changed has
                // 1 ORed in and goes through updateChangedFlags, and Unit is returned instead of
                // the callee's result.
                SettingsContainer.DoneButton(this.$primary, this.value, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
