/*
 * Holds the arguments of one text-button call so that Compose can replay the call when its scope
 * is recomposed. Compose invokes the object with a Composer and an Int. invoke ignores the Int,
 * reads the stored fields and forwards them, in constructor order, to one of two button
 * composables. On the way it rebuilds the two change-flag words. No field is reassigned after
 * construction, so each replay repeats the arguments captured when the object was built.
 */
package app.designsystem.icons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.listening.ListeningButtonKt;

// Recomposition callback shared by AyatButton (classId 0) and ListeningButton (any other classId).
public final class ButtonComposable2 implements Function2 {
    /**
     * Picks the branch in invoke. Only 0 is tested, so every other value, negative ones included,
     * reaches the default branch.
     */
    public final int classId;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float height;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final boolean enabled;
    public final Shape shape;
    public final BorderStroke border;
    public final TextStyle textStyle;
    /**
     * This is the first flag word. invoke ORs in the lowest bit before normalising it with
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * The second flag word is normalised as it is, without adding the lowest bit.
     */
    public final int changed1;
    /**
     * Passed unchanged to both targets and never normalised.
     */
    public final int defaults;

    /**
     * The trailing i5 is the classId even though it is stored first. i2, i3 and i4 become changed,
     * changed1 and defaults in that order. Several runs share a type (four longs, three ints after
     * the Shape), so swapping two of them still compiles but passes wrong values.
     */
    public ButtonComposable2(String str, Function0 function0, Modifier modifier, float f2, long j2, long j3, long j4, long j5, boolean z, Shape shape, BorderStroke borderStroke, TextStyle textStyle, int i2, int i3, int i4, int i5) {
        this.classId = i5;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.height = f2;
        this.containerColor = j2;
        this.contentColor = j3;
        this.disabledContainerColor = j4;
        this.disabledContentColor = j5;
        this.enabled = z;
        this.shape = shape;
        this.border = borderStroke;
        this.textStyle = textStyle;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches pass the same twelve values in the same order and differ only in the
        // target composable. A new parameter has to be added to both calls.
        switch (i) {
            case 0:
                // The Int argument of invoke plays no part. The flags come only from the stored
                // fields.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                AyatButtonKt.AyatButton_KSxz8xI(this.text, this.onClick, this.modifier, this.height, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.enabled, this.shape, this.border, this.textStyle, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ListeningButtonKt.ListeningButton_KSxz8xI(this.text, this.onClick, this.modifier, this.height, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.enabled, this.shape, this.border, this.textStyle, composer, iUpdateChangedFlags3, iUpdateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
