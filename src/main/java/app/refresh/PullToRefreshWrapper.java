/*
 * A Function2 over a Composer and an Integer that re-calls a pull-to-refresh composable. It passes
 * the enabled flag, refresh callback, modifier, refreshing flag, a long offset, padding and
 * content captured at construction. Kind 0 calls
 * ListeningPullToRefreshKt.ListeningPullToRefresh_3f6hBDE, and every other kind calls
 * AyatPullToRefreshKt.AyatPullToRefresh_3f6hBDE. Both set the lowest bit of the first flag word,
 * run it through updateChangedFlags, forward the second unchanged and return Unit.
 */
package app.refresh;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.refresh2.AyatPullToRefreshKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshWrapper implements Function2 {
    /**
     * Fixed at construction. Any value other than 0, negative included, takes the default branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final boolean refreshing;
    /**
     * Passed on as a raw long, and this class does not interpret it.
     */
    public final long offset;
    public final PaddingValues padding;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    public PullToRefreshWrapper(
        boolean enabled, Function0 onRefresh, Modifier modifier, boolean refreshing, long offset,
        PaddingValues padding, Function2 content, int changed, int changed2, int kind
    ) {
        this.kind = kind;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.refreshing = refreshing;
        this.offset = offset;
        this.padding = padding;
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
                // For example, a captured value of 8 becomes 9 after the OR, then goes through
                // updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                ListeningPullToRefreshKt.ListeningPullToRefresh_3f6hBDE(
                        this.enabled,
                        this.onRefresh,
                        this.modifier,
                        this.refreshing,
                        this.offset,
                        this.padding,
                        this.content,
                        $composer,
                        $changed,
                        $changed1
                );
                // The callee returns nothing used here, so the wrapper yields Unit.
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Identical preparation to kind 0, so only the target function differs between the
                // branches.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                AyatPullToRefreshKt.AyatPullToRefresh_3f6hBDE(
                        this.enabled,
                        this.onRefresh,
                        this.modifier,
                        this.refreshing,
                        this.offset,
                        this.padding,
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
