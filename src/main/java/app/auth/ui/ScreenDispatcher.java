/*
 * Wraps one of three registration screens as a two-argument Compose function. The constructor
 * captures the callbacks, modifier, RegisterViewModel and flags, and invoke, given a Composer and
 * an Integer, calls the screen chosen by kind with those captured values.
 */
package app.auth.ui;

import functions.Function0;
import functions.Function2;

import accountname.AccountNameScreenKt;

import createaccount2.AccountPasswordScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.auth.viewmodel.RegisterViewModel;

import app.common.ui.Unit;

public final class ScreenDispatcher implements Function2 {
    /**
     * Selects the screen: 0 is EmailExistScreen, 1 is AccountNameScreen, and any other value is
     * AccountPasswordScreen.
     */
    public final int kind;
    public final Function0 onEvent;
    public final Function0 onBack;
    public final Modifier modifier;
    public final RegisterViewModel state;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * kind is the last constructor argument, after the two flag values.
     */
    public ScreenDispatcher(Function0 function0, Function0 function02, Modifier modifier, RegisterViewModel registerViewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.onEvent = function0;
        this.onBack = function02;
        this.modifier = modifier;
        this.state = registerViewModel;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags, so for example
                // changedFlags 6 becomes 7; extraFlags is passed through unchanged.
                EmailExistKt.EmailExistScreen(this.onEvent, this.onBack, this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountNameScreenKt.AccountNameScreen(this.onEvent, this.onBack, this.modifier, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountPasswordScreenKt.AccountPasswordScreen(this.onEvent, this.onBack, this.modifier, this.state, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
