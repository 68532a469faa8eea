/*
 * Replays a single AyatStrokeText__UE9MAk call with a stored text, modifier, stroke width, colour
 * and style whenever invoked with a Composer and a boxed Integer. Every invoke makes the same call
 * and returns J_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.common.ui.J_2;

public final class StrokeTextComposable implements Nh.m_2 {
    public final String text;
    public final Modifier modifier;
    public final float strokeWidth;
    /**
     * The colour is a raw long, handed to the callee without conversion.
     */
    public final long color;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int changedFlags1;

    public StrokeTextComposable(String text, Modifier modifier, float strokeWidth, long color, TextStyle textStyle, int changedFlags, int changedFlags1) {
        this.text = text;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedFlags gets bit 0 set before updateChangedFlags, forcing the restart, and
        // changedFlags1 is passed raw.
        AyatTextViewKt.AyatStrokeText__UE9MAk(this.text, this.modifier, this.strokeWidth, this.color, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
        return J_2.a;
    }
}
