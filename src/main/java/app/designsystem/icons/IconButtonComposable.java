/*
 * Replays an icon-button call that takes an ImageVector when Compose recomposes its scope. invoke
 * casts its first argument to a Composer and ignores the second. It then routes the stored
 * arguments to one of four targets chosen by classId. Cases 0 and default call a button composable
 * with rebuilt flags and return Unit. Cases 1 and 2 call an update helper with the raw flags and
 * return that helper's result as-is.
 */
package app.designsystem.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.listening.ListeningIconButtonKt;

// Recomposition callback for the ImageVector icon buttons; classId selects the target composable.
public final class IconButtonComposable implements Function2 {
    /**
     * 0 and 1 target the Ayat functions, while 2 and the default target the listening ones. Any
     * value above 2 or below 0 falls to the default.
     */
    public final int classId;
    public final Function0 onClick;
    public final ImageVector imageVector;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Shape shape;
    public final float size;
    public final float iconSize;
    public final long iconTint;
    /**
     * This is the only flag word. Cases 0 and default OR in the lowest bit and normalise it; cases
     * 1 and 2 pass it raw.
     */
    public final int changed;
    public final int defaults;

    /**
     * classId arrives last as i3, and i and i2 become changed and defaults. j2 and j3 are both
     * longs and f2 and f3 both floats, so swapping either pair compiles silently.
     */
    public IconButtonComposable(Function0 function0, ImageVector imageVector, Modifier modifier, long j2, Shape shape, float f2, float f3, long j3, int i, int i2, int i3) {
        this.classId = i3;
        this.onClick = function0;
        this.imageVector = imageVector;
        this.modifier = modifier;
        this.backgroundColor = j2;
        this.shape = shape;
        this.size = f2;
        this.iconSize = f3;
        this.iconTint = j3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Read once before the switch because every branch passes them.
        Function0<Unit> function0 = this.onClick;
        Shape shape = this.shape;
        switch (i) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AyatIconButtonKt.AyatIconButton_gqgPvOw(function0, this.imageVector, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                // No Unit is added here. Whatever the helper returns is what Compose receives.
                return AyatIconButtonKt.updateBaseAyatIconButtonImageVector(function0, this.imageVector, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, this.changed, this.defaults);
            case 2:
                return ListeningIconButtonKt.updateBaseListeningIconButtonImageVector(function0, this.imageVector, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, this.changed, this.defaults);
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListeningIconButtonKt.ListeningIconButton_gqgPvOw(function0, this.imageVector, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
