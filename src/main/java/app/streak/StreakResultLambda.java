/*
 * Composable content that shows DailyStreakResultScreen with a remembered CallbackDispatcher(28)
 * as its Function1 callback. The Object-based invoke unboxes the flags and calls the composable
 * invoke, which either skips or emits the screen.
 */
package app.streak;

import app.payment.callbacks.CallbackDispatcher;

import Nh.m_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;

import app.common.ui.J_2;

public final class StreakResultLambda implements m_2 {
    public static final StreakResultLambda instance = new StreakResultLambda();

    public StreakResultLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 arrives boxed, so it is unboxed to int; the result is always J_2.a.
        invoke((Composer) p1, ((Number) p2).intValue());
        return J_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping;
        // $changed 2 may skip, while $changed 0 always runs.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-45465554, $changed, -1, "ai.melrorex.android.feature.task.dailyStreakResult.ComposableSingletons$DailyStreakResultScreenKt.lambda-1.<anonymous> (DailyStreakResultScreen.kt:146)");
            }
            $composer.startReplaceGroup(1934430476);
            // The dispatcher is created on first composition and stored, so recompositions reuse
            // the same instance.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = new CallbackDispatcher(28);
                $composer.updateRememberedValue(it$iv);
            }
            $composer.endReplaceGroup();
            DailyStreakResultScreenKt.DailyStreakResultScreen((Function1) it$iv, null, null, $composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
