/*
 * Replays a call that takes a painter and a modifier, sending it to one of two targets picked by
 * kind. Kind 0 returns ProfileOverviewContainerKt.renderPainterIcon and any other kind returns
 * AudioActionsRowKt.AudioIconChanged. Both branches share the Composer cast and the Integer check,
 * which run before the switch.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import feature.task.components.AudioActionsRowKt;

public final class SwitchedPainterLambda implements Nh.m_2 {
    public final int $firstFlags;
    public final int $secondFlags;
    public final int kind;
    public final Modifier $modifier;
    public final Painter $painter;

    /**
     * The painter and modifier are forwarded as captured.
     */
    public SwitchedPainterLambda(Painter painter, Modifier modifier, int firstFlags, int secondFlags, int kind) {
        this.kind = kind;
        this.$painter = painter;
        this.$modifier = modifier;
        this.$firstFlags = firstFlags;
        this.$secondFlags = secondFlags;
    }

    // kind picks which composable this shared lambda class runs
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Neither branch sets bit 0; each target receives $firstFlags and $secondFlags
                // exactly as stored.
                return ProfileOverviewContainerKt.renderPainterIcon(this.$painter, this.$modifier, composer, this.$firstFlags, this.$secondFlags);
            default:
                return AudioActionsRowKt.AudioIconChanged(this.$painter, this.$modifier, composer, this.$firstFlags, this.$secondFlags);
        }
    }
}
