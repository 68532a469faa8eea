/*
 * Re-invokes the toast content composable with ten captured values, passing the Composer from
 * invoke. The second invoke argument is only null-checked, and the callee's result is returned
 * unchanged.
 */
package app.compose;

import functions.ComposeNodeFactory;
import functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWithFlags implements Function2 {
    public final long colorA;
    public final long colorB;
    public final String contentDescription;
    public final int changed;
    public final int defaults;
    public final String description;
    public final int iconRes;
    public final String label;
    public final Modifier modifier;
    public final ComposeNodeFactory onClick;

    /**
     * Parameter order differs from the field declaration order; the callee receives values in
     * constructor order, with the Composer inserted between modifier and changed.
     */
    public ComposableLambdaWithFlags(String str, String str2, int i, String str3, ComposeNodeFactory composeNodeFactory, long j, long j2, Modifier modifier, int i2, int i3) {
        this.label = str;
        this.description = str2;
        this.iconRes = i;
        this.contentDescription = str3;
        this.onClick = composeNodeFactory;
        this.colorA = j;
        this.colorB = j2;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.label;
        String str2 = this.description;
        int i = this.iconRes;
        String str3 = this.contentDescription;
        ComposeNodeFactory composeNodeFactory = this.onClick;
        long j = this.colorA;
        long j2 = this.colorB;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        // The mask in changed is forwarded as stored, without setting bit 0.
        return AyatToastKt.toastContentUpdate(str, str2, i, str3, composeNodeFactory, j, j2, modifier, composer, i2, this.defaults);
    }
}
