/*
 * A Function2 over a Composer and an Integer that re-calls a pull-to-refresh composable. It passes
 * the enabled flag, refresh callback, indicator, content, a Function3 state argument, modifier,
 * refreshing flag, padding and footer captured at construction. Kind 0 calls
 * ListeningPullToRefreshKt.ListeningPullToRefresh and every other kind calls
 * AyatPullToRefreshKt.AyatPullToRefresh, each with twelve arguments in the same order. Both
 * branches prepare the first flag word with updateChangedFlags after setting its lowest bit, leave
 * the second untouched and return Unit.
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

public final class PullToRefreshStateWrapper implements Function2 {
    /**
     * Not validated. Only 0 picks the Listening target, and every other value picks the Ayat
     * target.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 onRefresh;
    public final Function2 indicator;
    /**
     * Here content is a Function2 and the extra state is a Function3. Both are forwarded in this
     * order, which the twelve-argument overloads of the callees rely on.
     */
    public final Function2 content;
    public final Function3 state;
    public final Modifier modifier;
    public final boolean refreshing;
    public final PaddingValues padding;
    public final Function2 footer;
    public final int changed;
    public final int changed2;

    public PullToRefreshStateWrapper(
            boolean enabled, Function0 onRefresh, Function2 indicator,
            Function2 content, Function3 state, Modifier modifier,
            boolean refreshing, PaddingValues padding, Function2 footer,
            int changed, int changed2, int kind
    ) {
        this.kind = kind;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.indicator = indicator;
        this.content = content;
        this.state = state;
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
                ((Integer) p2).intValue();
                // Example: a captured value of 2 becomes 3 after the OR and is then passed through
                // updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                ListeningPullToRefreshKt.ListeningPullToRefresh(
                        this.enabled,
                        this.onRefresh,
                        this.indicator,
                        this.content,
                        this.state,
                        this.modifier,
                        this.refreshing,
                        this.padding,
                        this.footer,
                        $composer,
                        $changed,
                        $changed1
                );
                // The callee's result is dropped, and each invocation yields Unit.
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Same preparation as kind 0, so both targets see identically computed flag words.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                int $changed1 = this.changed2;

                AyatPullToRefreshKt.AyatPullToRefresh(
                        this.enabled,
                        this.onRefresh,
                        this.indicator,
                        this.content,
                        this.state,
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
        }
    }
}
