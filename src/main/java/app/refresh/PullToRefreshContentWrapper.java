/*
 * A Function2 over a Composer and an Integer that re-enters one of four pull-to-refresh
 * composables. It passes the enabled flag, refresh callback, indicator, content, modifier,
 * refreshing flag, padding and footer captured at construction. Kinds 0 and 1 target
 * ListeningPullToRefreshKt, while kind 2 and any other value target AyatPullToRefreshKt. Kind 0
 * and the default branch pass the change flags untouched and return the callee's result. Kinds 1
 * and 2 set the lowest bit of the first flag word, run it through updateChangedFlags and return
 * Unit.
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
import kotlin.jvm.functions.Function3;

public final class PullToRefreshContentWrapper implements Function2 {
    /**
     * Fixed at construction and never validated. Any value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 onRefresh;
    public final Function2 indicator;
    public final Function3 content;
    public final Modifier modifier;
    public final boolean refreshing;
    public final PaddingValues padding;
    public final Function2 footer;
    /**
     * Raw first flag word as captured. Only kinds 1 and 2 transform it before use.
     */
    public final int changed;
    /**
     * Second flag word, passed on unchanged by every branch.
     */
    public final int changed2;

    public PullToRefreshContentWrapper(
            boolean enabled, Function0 onRefresh, Function2 indicator,
            Function3 content, Modifier modifier, boolean refreshing,
            PaddingValues padding, Function2 footer, int changed, int changed2,
            int kind
    ) {
        this.kind = kind;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.indicator = indicator;
        this.content = content;
        this.modifier = modifier;
        this.refreshing = refreshing;
        this.padding = padding;
        this.footer = footer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = this.changed;

                int $changed1 = this.changed2;

                return ListeningPullToRefreshKt.BaseListeningPullToRefreshRecompose(
                        this.enabled,
                        this.onRefresh,
                        this.indicator,
                        this.content,
                        this.modifier,
                        this.refreshing,
                        this.padding,
                        this.footer,
                        $composer,
                        $changed,
                        $changed1
                );
            }
            case 1: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags. A captured value of 0
                // becomes 1 and 6 becomes 7, while 5 is unchanged by the OR.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                ListeningPullToRefreshKt.ListeningPullToRefresh(
                        this.enabled,
                        this.onRefresh,
                        this.indicator,
                        this.content,
                        this.modifier,
                        this.refreshing,
                        this.padding,
                        this.footer,
                        $composer,
                        $changed,
                        $changed1
                );
                // The composable's result is not used, so this branch always yields Unit.
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                // Takes the same eleven arguments in the same order as the kind 1 call, with the
                // flag word transformed the same way.
                AyatPullToRefreshKt.AyatPullToRefresh(
                        this.enabled,
                        this.onRefresh,
                        this.indicator,
                        this.content,
                        this.modifier,
                        this.refreshing,
                        this.padding,
                        this.footer,
                        $composer,
                        $changed,
                        $changed1
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = this.changed;

                int $changed1 = this.changed2;

                // Also reached for negative kinds and kinds above 2. It returns whatever
                // callBaseAyatPullToRefresh returns, and the flags are passed raw.
                return AyatPullToRefreshKt.callBaseAyatPullToRefresh(
                        this.enabled,
                        this.onRefresh,
                        this.indicator,
                        this.content,
                        this.modifier,
                        this.refreshing,
                        this.padding,
                        this.footer,
                        $composer,
                        $changed,
                        $changed1
                );
            }
        }
    }
}
