/*
 * A Function2 over a Composer and an Integer that re-calls a pull-to-refresh indicator container
 * composable. It passes the box scope, x and y offsets, refreshing flag, padding, modifier and
 * content captured at construction. Kind 0 calls
 * ListeningPullToRefreshKt.ListeningPullToRefreshIndicatorContainer, and every other kind calls
 * AyatPullToRefreshKt.AyatPullToRefreshIndicatorContainer. Both branches set the lowest bit of the
 * first flag word, pass it through updateChangedFlags, pass the second word unchanged and return
 * Unit.
 */
package app.refresh;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.refresh2.AyatPullToRefreshKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PullToRefreshIndicatorContainerWrapper implements Function2 {
    /**
     * Fixed at construction. Only 0 is singled out, and every other value, negative ones included,
     * takes the default branch.
     */
    public final int kind;
    /**
     * The BoxScope is stored and passed back as the first argument, so the callee runs in the same
     * scope it was captured from.
     */
    public final BoxScope scope;
    /**
     * The two offsets are forwarded as floats exactly as captured, with no conversion in this
     * class.
     */
    public final float offsetX;
    public final float offsetY;
    public final boolean refreshing;
    public final PaddingValues padding;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int changed2;

    public PullToRefreshIndicatorContainerWrapper(
            BoxScope scope, float offsetX, float offsetY, boolean refreshing,
            PaddingValues padding, Modifier modifier, Function3 content,
            int changed, int changed2, int kind
    ) {
        this.kind = kind;
        this.scope = scope;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.refreshing = refreshing;
        this.padding = padding;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: a captured changed of 4 becomes 5 after the OR, and that result then
                // goes through updateChangedFlags. A value that already has bit 0 set is unchanged
                // by the OR.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                ListeningPullToRefreshKt.ListeningPullToRefreshIndicatorContainer(
                        this.scope,
                        this.offsetX,
                        this.offsetY,
                        this.refreshing,
                        this.padding,
                        this.modifier,
                        this.content,
                        $composer,
                        $changed,
                        $changed1
                );
                // The composable's result is discarded, so each call of this wrapper yields Unit.
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Same flag handling as kind 0, so the two targets receive identically prepared
                // flag words.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                AyatPullToRefreshKt.AyatPullToRefreshIndicatorContainer(
                        this.scope,
                        this.offsetX,
                        this.offsetY,
                        this.refreshing,
                        this.padding,
                        this.modifier,
                        this.content,
                        $composer,
                        $changed,
                        $changed1
                );
                return Unit.INSTANCE;
            }
        }
    }
}
