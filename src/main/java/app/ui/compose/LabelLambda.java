/*
 * Wraps a single string and a changed flag word so that one of five label-like composables, chosen
 * by classId, can be invoked later with a composer. ProgressLabel and WalletLabel take the
 * composer and flags before the label and return their own result with the flags untouched. The
 * other three set bit 0, run updateChangedFlags and return Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import elements.SectionErrorComposables;
import flow.IconComposables;
import wallets.WalletComposables;
import wallets.WalletsDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int changed;
    // Selects which composable this lambda forwards to.
    public final int classId;
    public final String label;

    /**
     * classId 0 to 3 select the matching case; any other value reaches SectionError.
     */
    public LabelLambda(String label, int changed, int classId) {
        this.classId = classId;
        this.label = label;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        switch (this.classId) {
            case 0:
                changedValue.getClass();
                // Here the composer and changed come before the label, the reverse of the later
                // branches.
                return ProgressDirection.ProgressLabel(composer, this.changed, this.label);
            case 1:
                changedValue.getClass();
                return WalletComposables.WalletLabel(composer, this.changed, this.label);
            case 2:
                changedValue.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletsDividerKt.WalletsDivider(this.label, composer, updatedChanged);
                return Unit.INSTANCE;
            case 3:
                changedValue.intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconComposables.ChevronIcon(this.label, composer, updatedChanged2);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionErrorComposables.SectionError(this.label, composer, updatedChanged3);
                return Unit.INSTANCE;
        }
    }
}
