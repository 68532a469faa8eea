/*
 * Composable body that shows Mandate with a fixed sample text and a null modifier. The
 * two-argument invoke unboxes the flags and delegates to the typed invoke. That method composes
 * unless the flags and composer allow a skip, and it wraps the work in trace events while tracing
 * is on.
 */
package app.payment.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.common.ui.Unit;

import functions.Function2;

public final class MandateTextLambda implements Function2 {
    /**
     * Shared instance that MandateTextSingletons wraps in its composable lambda.
     */
    public static final MandateTextLambda INSTANCE_HOLDER = new MandateTextLambda();

    @Override
    public final Object invoke(Object p0, Object p1) {
        int p1Int = ((Number) p1).intValue();
        invoke((Composer) p0, p1Int);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits equal 2 and the composer is skipping. With i = 2 and
        // skipping on, control goes to skipToGroupEnd; with i = 3, or with skipping off, the text
        // is composed.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key that MandateTextSingletons passes to composableLambdaInstance.
                ComposerKt.traceEventStart(1553167621, i, -1, "com.stripe.android.paymentsheet.ui.ComposableSingletons$MandateTextKt.lambda-1.<anonymous> (MandateText.kt:40)");
            }
            MandateTextKt.Mandate("A super long mandate that just keeps going and going, and it just won't freaking end ever", null, composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skip path, moves the composer past this group's stored content instead of
        // composing it.
        composer.skipToGroupEnd();
    }
}
