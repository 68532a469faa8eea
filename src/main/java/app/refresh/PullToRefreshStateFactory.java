/*
 * Builds the WalletBalance state object for a pull-to-refresh composable and keeps it across
 * recompositions in the composer's slot table. The refreshing offset is converted to pixels with
 * the current LocalDensity, and the object is created only when the remembered slot is empty. On
 * every call the latest enabled and behaviour values are written into the object's state holders.
 * The two replace groups must open and close in nested order, inner before outer, or the
 * composer's group structure breaks.
 */
package app.refresh;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class PullToRefreshStateFactory {

    @Composable
    public static final WalletBalance rememberListeningPullToRefreshState_TDGSqEk(
            boolean enabled, boolean behaviour, float refreshingOffset, Composer $composer, int $changed
    ) {
        // The outer group is paired with the endReplaceGroup just before the return.
        $composer.startReplaceGroup(782233828);
        // The trace start and end are both guarded by isTraceInProgress, so they stay paired
        // within one call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    782233828, $changed, -1, "app.quran.listening.feature.common.components.progress.pullToRefresh.rememberListeningPullToRefreshState (ListeningPullToRefreshState.kt:50)"
            );
        }

        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());

        // Converts the offset to pixels with the current density. For example, an offset of 40 at
        // density 2.0 gives 80 px.
        float thresholdPx = density.toPx_0680j_4(refreshingOffset);

        // The inner group wraps only the remember step and closes right after the cast below.
        $composer.startReplaceGroup(2144610393);
        Object $$this$rememberedValue$iv$iv = $composer.rememberedValue();

        // The object is created only on the first composition at this position. Later calls reuse
        // it, so a changed refreshingOffset or density does not reach thresholdPx after creation.
        if ($$this$rememberedValue$iv$iv == Composer.Companion.getEmpty()) {
            $$this$rememberedValue$iv$iv = new WalletBalance(enabled, behaviour, thresholdPx);

            $composer.updateRememberedValue($$this$rememberedValue$iv$iv);
        }

        WalletBalance listeningPullToRefreshState = (WalletBalance) $$this$rememberedValue$iv$iv;

        $composer.endReplaceGroup();
        // These two values are pushed on every call, unlike the threshold, so the remembered
        // object tracks the latest arguments.
        listeningPullToRefreshState.enabledState.setValue(enabled);
        listeningPullToRefreshState.behaviourState.setValue(behaviour);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

        $composer.endReplaceGroup();
        return listeningPullToRefreshState;
    }

}
