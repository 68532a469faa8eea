/*
 * A single two-argument composable callback that serves two screens. The variant fixed by the
 * constructor picks the target. The slot and detail fields are typed Object, hold different types
 * per variant, and are cast back in invoke before everything is forwarded: variant 0 goes to
 * LearningPathScreenKt.showTopBarItem and variant 1 to ResultScreens.ReportItemEntry.
 */
package app.learningpath2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.learningpath.state.LearningPathStatus;
import app.lesson.viewmodel.ResultScreens;

import functions.Function2;

import kotlin.jvm.functions.Function1;

public final class PainterContentLambda implements Function2 {
    /**
     * Set only to 0 or 1 by the constructors. It determines how slot and detail are cast.
     */
    public final int variant;
    public final Object slot;
    public final long color;
    public final String title;
    public final Object detail;
    public final Painter painter;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public PainterContentLambda(Painter painter, String title, long color, LearningPathStatus slot, Function1 detail,
            Modifier modifier, int changed, int defaultFlags) {
        // Variant 0: slot holds a LearningPathStatus and detail holds a Function1.
        variant = 0;
        this.painter = painter;
        this.title = title;
        this.color = color;
        this.slot = slot;
        this.detail = detail;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public PainterContentLambda(RowScope slot, long color, String title, String detail, Painter painter,
            Modifier modifier, int changed, int defaultFlags) {
        // Variant 1: slot holds a RowScope and detail holds a String.
        variant = 1;
        this.slot = slot;
        this.color = color;
        this.title = title;
        this.detail = detail;
        this.painter = painter;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // Only the constructors set variant, to 0 or 1, so the default branch handles variant 1.
        // Each cast matches the types that variant's constructor stored.
        switch (variant) {
            case 0:
                {
                    // Only the Composer is used from the call arguments. The second argument is
                    // unboxed, but the captured changed and defaultFlags are what get forwarded.
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    return LearningPathScreenKt.showTopBarItem(painter, title, color, (LearningPathStatus) slot,
                            (Function1) detail, modifier, composer, changed, defaultFlags);
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    return ResultScreens.ReportItemEntry((RowScope) slot, color, title, (String) detail, painter,
                            modifier, composer, changed, defaultFlags);
                }
        }
    }
}
