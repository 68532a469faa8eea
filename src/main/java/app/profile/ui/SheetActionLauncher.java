/*
 * Hands a newly built sheet-hiding object, made from the stored sheet state, to b3.h_2.v along
 * with the stored scope, once per invoke call. Variant picks which of eight classes is built.
 * Every branch passes the same two nulls and the trailing 3, so only the class differs between
 * branches.
 */
package app.profile.ui;

import androidx.compose.material3.SheetState;

import app.profile.deleteaccount.DeleteAccountHideSheetAction;
import app.profile.settings.LogoutSheetHider;
import app.update.components.HideBottomSheetTask2;
import app.update.components.HideSheetEffect;
import app.update.components.SheetHideContinuation;
import intro.HideSheetContinuation;
import errors.G_2;
import app.common.ui.J_2;

public final class SheetActionLauncher implements Nh.a_2 {

    // Selects which sheet-hiding coroutine this instance launches.
    public final int variant;
    public final G_2 scope;
    public final SheetState sheetState;

    /**
     * The argument order is scope, sheet state, variant.
     */
    public SheetActionLauncher(G_2 scope, SheetState sheetState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                b3.h_2.v(this.scope, null, null, new ProfileScreenKt.HideSheetSecond(this.sheetState, null), 3);
                return J_2.a;
            case 1:
                b3.h_2.v(this.scope, null, null, new LogoutSheetHider(this.sheetState, null), 3);
                return J_2.a;
            case 2:
                // This HideSheetEffect is the one imported from app.update.components. The default
                // branch builds the class of the same name from feature.task.components.
                b3.h_2.v(this.scope, null, null, new HideSheetEffect(this.sheetState, null), 3);
                return J_2.a;
            case 3:
                b3.h_2.v(this.scope, null, null, new SheetHideContinuation(this.sheetState, null), 3);
                return J_2.a;
            case 4:
                b3.h_2.v(this.scope, null, null, new HideBottomSheetTask2(this.sheetState, null), 3);
                return J_2.a;
            case 5:
                b3.h_2.v(this.scope, null, null, new HideSheetContinuation(this.sheetState, null), 3);
                return J_2.a;
            case 6:
                b3.h_2.v(this.scope, null, null, new DeleteAccountHideSheetAction(this.sheetState, null), 3);
                return J_2.a;
            // This branch covers variant 7 and every value outside 0 to 6.
            default:
                b3.h_2.v(this.scope, null, null, new feature.task.components.HideSheetEffect(this.sheetState, null), 3);
                return J_2.a;
        }
    }
}
