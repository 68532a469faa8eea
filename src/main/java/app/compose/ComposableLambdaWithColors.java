/*
 * Re-invokes the toast progress composable with two captured long values, a Modifier and the
 * changed and defaults masks, returning whatever it returns.
 */
package app.compose;

import functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWithColors implements Function2 {
    public final long colorA;
    public final long colorB;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ComposableLambdaWithColors(Modifier modifier, long j, long j2, int i, int i2) {
        this.colorA = j;
        this.colorB = j2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Dereferences the Integer argument only, so a null one throws; changed is forwarded without
     * normalisation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        long j = this.colorA;
        long j2 = this.colorB;
        Modifier modifier = this.modifier;
        int i = this.changed;
        return AyatToastKt.toastProgressUpdate(j, j2, modifier, composer, i, this.defaults);
    }
}
