/*
 * Composable lambda with no UI output, shared through StateComposableSingletons.lambda1.
 */
package app.state;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class StateLambda1 implements Function2 {
    public static final StateLambda1 INSTANCE = new StateLambda1();

    /**
     * Function2 bridge: unboxes the flags as a Number, delegates to the typed invoke and returns
     * Unit.INSTANCE, since the typed overload returns nothing.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Empty content; only emits trace events.
    @Composable
    public final void invoke(Composer composer, int changed) {
        // Skips when bit 1 is set, bit 0 is clear and the composer allows skipping: changed = 2
        // gives 2 & 3 = 2 and may skip, while changed = 3 gives 3 and runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key equals the one StateComposableSingletons registers for lambda1.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1658108850, changed, -1, "ai.melrorex.android.feature.common.state.ComposableSingletons$StateKt.lambda-1.<anonymous> (State.kt:97)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
