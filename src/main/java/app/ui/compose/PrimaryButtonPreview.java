/*
 * Renders an enabled primary button labelled Testing, with a lock icon and a remembered click
 * callback, as a shared singleton lambda. The untyped invoke unboxes the flags and delegates to
 * the composable invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import callbacks.IndexedCallback;

import com.stripe.android.ui.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonPreview implements Function2 {
    public static final PrimaryButtonPreview INSTANCE = new PrimaryButtonPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, changed 6 gives 6 & 3 = 2 and may skip, while changed 3 always runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1765185599, changed, -1, "com.stripe.android.link.ui.ComposableSingletons$PrimaryButtonKt.lambda-1.<anonymous> (PrimaryButton.kt:167)");
        }
        PrimaryButtonState state = PrimaryButtonState.Enabled;
        // The replace group scopes the remembered slot, so the IndexedCallback is built on first
        // composition and the same instance is reused on later recompositions.
        composer.startReplaceGroup(-476192940);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new IndexedCallback(19);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        PrimaryButtonUi.PrimaryButton(null, "Testing", state, onClick, null, R.drawable.stripe_ic_lock, composer, 3504, 17);
        // Closes the trace section opened above; both checks query the same state so that start
        // and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
