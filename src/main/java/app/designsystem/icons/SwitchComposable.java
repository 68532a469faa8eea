/*
 * Replays a switch call when Compose recomposes its scope. invoke casts the Composer and ignores
 * the Int. It builds two normalised flag words and passes the stored checked state, callback,
 * sizes, colours, thumb settings and animation duration to one switch composable, then returns
 * Unit. With no classId, the object has only this one target.
 */
package app.designsystem.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback for AyatSwitch.
public final class SwitchComposable implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final long checkedThumbColor;
    public final long uncheckedThumbColor;
    public final float thumbSize;
    public final float thumbPadding;
    public final int animationDuration;
    /**
     * ORed with the lowest bit before normalising. changed1 is normalised without it.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed through as captured, with no normalising.
     */
    public final int defaults;

    /**
     * i is the animation duration and i2 to i4 are the flag words. The floats f2 to f5 and longs
     * j2 to j5 share types, so swapping any two of them compiles but passes the wrong size or
     * colour.
     */
    public SwitchComposable(boolean z, Function1 function1, Modifier modifier, float f2, float f3, long j2, long j3, long j4, long j5, float f4, float f5, int i, int i2, int i3, int i4) {
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.width = f2;
        this.height = f3;
        this.checkedTrackColor = j2;
        this.uncheckedTrackColor = j3;
        this.checkedThumbColor = j4;
        this.uncheckedThumbColor = j5;
        this.thumbSize = f4;
        this.thumbPadding = f5;
        this.animationDuration = i;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow the constructor order exactly, with the Composer and the three flag
        // words last.
        AyatSwitchButtonKt.AyatSwitch_e2PcWrI(this.checked, this.onCheckedChange, this.modifier, this.width, this.height, this.checkedTrackColor, this.uncheckedTrackColor, this.checkedThumbColor, this.uncheckedThumbColor, this.thumbSize, this.thumbPadding, this.animationDuration, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
