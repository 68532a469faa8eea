/*
 * A Function2 taking a Composer and an Integer that re-calls one of two pull-to-refresh content
 * composables. It passes along the size, modifier, content and change flags captured at
 * construction. Kind 0 goes to ListeningPullToRefreshKt.ListeningPullToRefreshContentRecompose,
 * and every other kind goes to AyatPullToRefreshKt.callAyatPullToRefreshContent. The composer
 * comes from the first argument at call time, and the callee's result is returned as-is.
 */
package app.refresh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.refresh2.AyatPullToRefreshKt;
import kotlin.jvm.functions.Function2;

public final class IndicatorWrapper implements Function2 {
    public final int kind;
    public final float size;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    public IndicatorWrapper(float size, Modifier modifier, Function2 content,
                            int changed, int changed2, int kind) {
        this.kind = kind;
        this.size = size;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // A non-Composer first argument throws ClassCastException.
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Both flag words go through untouched, with no updateChangedFlags step as in the
                // other wrappers.
                int $changed = this.changed;

                int $changed1 = this.changed2;

                return ListeningPullToRefreshKt.ListeningPullToRefreshContentRecompose(
                        this.size,
                        this.modifier,
                        this.content,
                        $composer,
                        $changed,
                        $changed1
                );
            }
            default: {
                // Negative kinds and any kind above 0 land here. The Integer argument is only
                // type-checked, as in kind 0: null throws NullPointerException and its value is
                // ignored.
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = this.changed;

                int $changed1 = this.changed2;

                return AyatPullToRefreshKt.callAyatPullToRefreshContent(
                        this.size,
                        this.modifier,
                        this.content,
                        $composer,
                        $changed,
                        $changed1
                );
            }
        }
    }
}
