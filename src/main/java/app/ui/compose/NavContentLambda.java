/*
 * Captures a navigation controller and nine callbacks. When invoked with a composer, it hands them
 * all to LinkContent.NavContent in the same order the constructor received them. It has a single
 * target, so there is no classId switch.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavContentLambda implements Function2 {
    public final int changed;
    public final NavHostController navController;
    public final Function1 onAddressChange;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function1 onEmailChange;
    public final Function1 onNameChange;
    public final Function1 onPhoneChange;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public NavContentLambda(NavHostController navController, Function0 onPrimary, Function0 onSecondary, Function1 onEmailChange, Function1 onPhoneChange, Function1 onNameChange, Function1 onAddressChange, Function0 onBack, Function0 onClose, Function0 onConfirm, int changed) {
        this.navController = navController;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onEmailChange = onEmailChange;
        this.onPhoneChange = onPhoneChange;
        this.onNameChange = onNameChange;
        this.onAddressChange = onAddressChange;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming integer is only checked for null and type. The stored changed value is
        // passed as is, with no updateChangedFlags step, and NavContent's return value becomes
        // this lambda's result.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        return LinkContent.NavContent(this.navController, this.onPrimary, this.onSecondary, this.onEmailChange, this.onPhoneChange, this.onNameChange, this.onAddressChange, this.onBack, this.onClose, this.onConfirm, composer, this.changed);
    }
}
