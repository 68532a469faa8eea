/*
 * Replays one call to AyatBubbleView_DCx6k1U with a stored modifier, alignment, anchor, two
 * colours, four paddings and a content object, then returns J_2.a. There is no mode field, so
 * every invoke makes the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.J_2;

public final class BubbleViewComposable implements Nh.m_2 {
    public final Modifier modifier;
    public final BubbleAlignment alignment;
    public final BubbleAnchor edge;
    public final long color;
    public final long backgroundColor;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    /**
     * content is handed to the callee as it is; this class never invokes it.
     */
    public final Nh.m_2 content;
    public final int changedFlags;
    public final int changedFlags1;

    public BubbleViewComposable(Modifier modifier, BubbleAlignment alignment, BubbleAnchor edge, long color, long backgroundColor, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, Nh.m_2 content, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.edge = edge;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags is passed through updateChangedFlags with bit 0 set, so stored 2
        // becomes updateChangedFlags(3). changedFlags1 goes in raw as the final argument.
        AyatBubbleViewKt.AyatBubbleView_DCx6k1U(this.modifier, this.alignment, this.edge, this.color, this.backgroundColor, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
        return J_2.a;
    }
}
