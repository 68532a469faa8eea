/*
 * Renders QuestionHint with fixed arguments. The untyped invoke unboxes the flags and calls the
 * typed overload, then returns Unit.INSTANCE. The typed overload skips when nothing changed.
 * Otherwise it draws the hint, with trace events around the call when tracing is active.
 */
package feature.task.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.common.ui.Unit;
import functions.ComposeFunction2;

public final class QuestionHintPreview implements ComposeFunction2 { public static final QuestionHintPreview INSTANCE = new QuestionHintPreview();

@Override
public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public final void invoke(Composer composer, int changed) {
    // Low two bits equal to 2 plus getSkipping() let the whole group be skipped.
    if ((changed & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1423729930, changed, -1, "ai.melrorex.android.feature.task.components.ComposableSingletons$QuestionHintKt.lambda-1.<anonymous> (QuestionHint.kt:45)");
        }
        // Passes a fixed label, a second string and null for the third argument; the two ints are
        // fixed flag words for the callee.
        QuestionHintKt.QuestionHint("PREVIOUS MISTAKE", "", null, composer, 54, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
}
