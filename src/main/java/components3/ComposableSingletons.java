/*
 * Holds two shared composable lambdas whose bodies draw nothing, so callers can pass a ready-made
 * empty slot without building a new lambda. Each static ComposableLambda wraps the singleton
 * Function2 of a nested class under a fixed key, the same number that class passes to
 * traceEventStart. Each nested class turns the generic invoke(Object, Object) into a typed
 * composable invoke. That typed invoke either skips, or only opens and closes a trace section.
 */
package components3;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Created with tracking off (false), under the same key that EmptyImageSlot passes to
     * traceEventStart.
     */
    public static final ComposableLambda imageLambda1 = ComposableLambdaKt.composableLambdaInstance(-147761697, false, EmptyImageSlot.instance);
    public static final ComposableLambda imageLambda2 = ComposableLambdaKt.composableLambdaInstance(-1610143186, false, EmptyImageOverlay.instance);

    public static final class EmptyImageSlot implements Function2 {
        public static final EmptyImageSlot instance = new EmptyImageSlot();
        EmptyImageSlot() {}
        @Override
        public final Object invoke(Object p0, Object p1) {
            // Unboxes the change mask through Number, so any boxed numeric type is accepted, while
            // a first argument that is not a Composer throws ClassCastException.
            invoke((Composer)p0, ((Number)p1).intValue());
            return Unit.INSTANCE;
        }
        @Composable
        public final void invoke(Composer $composer, int $changed) {
            // Skips only when bit 0 is clear, bit 1 is set and the composer is skipping: $changed
            // 2 gives 2 & 3 == 2 and may skip, while $changed 3 falls through and runs the empty
            // body.
            if ((((int)$changed & 3) == 2) && ($composer.getSkipping())) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-147761697, $changed, -1, "app.quran.listening.feature.common.components.ComposableSingletons$ListeningAsyncImageKt.lambda-1.<anonymous> (ListeningAsyncImage.kt:48)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    public static final class EmptyImageOverlay implements Function2 {
        public static final EmptyImageOverlay instance = new EmptyImageOverlay();
        EmptyImageOverlay() {}
        @Override
        public final Object invoke(Object p0, Object p1) {
            invoke((Composer)p0, ((Number)p1).intValue());
            return Unit.INSTANCE;
        }
        @Composable
        public final void invoke(Composer $composer, int $changed) {
            // Same skip rule and empty body as EmptyImageSlot; only the key differs.
            if ((((int)$changed & 3) == 2) && ($composer.getSkipping())) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1610143186, $changed, -1, "app.quran.listening.feature.common.components.ComposableSingletons$ListeningAsyncImageKt.lambda-2.<anonymous> (ListeningAsyncImage.kt:155)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    private ComposableSingletons() {}
}
