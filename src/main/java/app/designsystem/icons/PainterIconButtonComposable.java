/*
 * Replays an icon-button call that draws a Painter when Compose recomposes its scope. invoke casts
 * the Composer, ignores the Int and routes the stored arguments by classId. Cases 0 and default
 * call a button composable with the flags ORed with the lowest bit and normalised, then return
 * Unit. Cases 1 and 2 hand the raw flags to an update helper and return its result.
 */
package app.designsystem.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.listening.ListeningIconButtonKt;

// Recomposition callback for the Painter icon buttons; classId selects the target composable.
public final class PainterIconButtonComposable implements Function2 {
    /**
     * 0 and 1 reach the Ayat functions and 2 reaches the listening helper. Every other value,
     * including negatives, reaches the listening button in the default branch.
     */
    public final int classId;
    public final Function0 onClick;
    public final Painter painter;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Shape shape;
    public final float size;
    public final float iconSize;
    public final long iconTint;
    /**
     * A single flag word, modified only in cases 0 and default.
     */
    public final int changed;
    public final int defaults;

    /**
     * classId is the last argument, i3. The painter takes the place the ImageVector holds in the
     * sibling callback, and the other arguments keep the same order.
     */
    public PainterIconButtonComposable(Function0 function0, Painter painter, Modifier modifier, long j2, Shape shape, float f2, float f3, long j3, int i, int i2, int i3) {
        this.classId = i3;
        this.onClick = function0;
        this.painter = painter;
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
        // Captured before the switch because all four branches use them.
        Function0<Unit> function0 = this.onClick;
        Shape shape = this.shape;
        switch (i) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AyatIconButtonKt.AyatIconButton_gqgPvOw_2(function0, this.painter, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                // The helper's return value goes back to Compose unchanged.
                return AyatIconButtonKt.updateBaseAyatIconButtonPainter(function0, this.painter, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, this.changed, this.defaults);
            case 2:
                return ListeningIconButtonKt.updateBaseListeningIconButtonPainter(function0, this.painter, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, this.changed, this.defaults);
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListeningIconButtonKt.ListeningIconButton_gqgPvOw_2(function0, this.painter, this.modifier, this.backgroundColor, shape, this.size, this.iconSize, this.iconTint, composer, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
