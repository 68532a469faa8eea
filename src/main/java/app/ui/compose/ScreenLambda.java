/*
 * Pairs one callback with a changed flag word and, when invoked with a composer, passes them to
 * one of four screen pieces picked by classId. The two refresh branches forward changed as stored
 * and return their callee's result. LinkAppBarMenu and EnterManuallyText set bit 0, run
 * updateChangedFlags and return Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import flow.ProfileRefresher;
import pages.LoadPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int changed;
    // Selects which composable this lambda forwards to.
    public final int classId;
    public final Function0 callback;

    /**
     * The parameter order is changed, classId, callback. classId 0 to 2 select the matching case,
     * and any other value reaches EnterManuallyText.
     */
    public ScreenLambda(int changed, int classId, Function0 callback) {
        this.classId = classId;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        switch (this.classId) {
            case 0:
                changedValue.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AyatThemeKt.LinkAppBarMenu(this.callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                changedValue.getClass();
                return ProfileRefresher.Refresh(this.callback, composer, this.changed);
            case 2:
                changedValue.getClass();
                return ProfileRefresher.RefreshOverlay(this.callback, composer, this.changed);
            default:
                changedValue.intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadPageViewModel.EnterManuallyText(this.callback, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
