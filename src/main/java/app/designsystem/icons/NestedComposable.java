/*
 * Replays a card-style icon-button call that wraps a content lambda when Compose recomposes its
 * scope. invoke passes the stored click handler, modifier, colour, shape and content to one of two
 * update helpers, with the flags exactly as captured. It returns that helper's result.
 */
package app.designsystem.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.listening.ListeningIconButtonKt;

// Recomposition callback for the icon button cards; classId 0 is the Ayat card, others the listening card.
public final class NestedComposable implements Function2 {
    public final int classId;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final Shape shape;
    /**
     * The child composable is passed straight through; this class never invokes it.
     */
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public NestedComposable(Function0 function0, Modifier modifier, long j2, Shape shape, Function2 function2, int i, int i2, int i3) {
        this.classId = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.color = j2;
        this.shape = shape;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Neither branch adds the lowest bit or calls updateChangedFlags. The flags reach the
        // helper as they were stored.
        int i2 = this.changed;
        Function0<Unit> function0 = this.onClick;
        Shape shape = this.shape;
        switch (i) {
            case 0:
                // Each branch casts the Composer and unboxes the unused Int itself, which has the
                // same effect as doing it once before the switch.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return AyatIconButtonKt.updateBaseAyatIconButtonCard(function0, this.modifier, this.color, shape, this.content, composer, i2, this.defaults);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                return ListeningIconButtonKt.updateBaseListeningIconButtonCard(function0, this.modifier, this.color, shape, this.content, composer2, i2, this.defaults);
        }
    }
}
