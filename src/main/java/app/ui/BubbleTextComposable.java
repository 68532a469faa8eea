/*
 * Records the arguments of one bubble-shaped text call and replays them when invoked with a
 * Composer and a boxed Integer. Mode 0 calls AyatBubbleHtmlTextView_Nr_uunI, and any other mode
 * calls AyatBubbleTextView_Nr_uunI with the same argument list. Unlike the plain text holders
 * here, both change-flag words pass through updateChangedFlags, but only the first has bit 0
 * forced on, and defaultFlags goes through untouched.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.common.ui.J_2;

public final class BubbleTextComposable implements Nh.m_2 {
    // Selects which bubble text composable is restarted
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final BubbleAlignment alignment;
    public final BubbleAnchor edge;
    /**
     * Both colours are raw long values, forwarded exactly as stored with no conversion.
     */
    public final long color;
    public final long backgroundColor;
    /**
     * The four paddings are handed on in start, top, end, bottom order, and the target takes them
     * by position, so this order must match its parameters.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public BubbleTextComposable(String text, Modifier modifier, BubbleAlignment alignment, BubbleAnchor edge, long color, long backgroundColor, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, TextStyle textStyle, int changedFlags, int changedFlags1, int defaultFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.alignment = alignment;
        this.edge = edge;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedFlags gets bit 0 set and changedFlags1 does not. For example, stored
                // values 4 and 4 become updateChangedFlags(5) and updateChangedFlags(4).
                AyatBubbleViewKt.AyatBubbleHtmlTextView_Nr_uunI(this.text, this.modifier, this.alignment, this.edge, this.color, this.backgroundColor, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return J_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AyatBubbleViewKt.AyatBubbleTextView_Nr_uunI(this.text, this.modifier, this.alignment, this.edge, this.color, this.backgroundColor, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                // Both branches return J_2.a, whatever the bubble call produces.
                return J_2.a;
            }
        }
    }
}
