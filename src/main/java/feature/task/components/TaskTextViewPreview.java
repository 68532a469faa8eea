/*
 * Renders TaskTextView with a sample prompt and the theme's bodyMedium style. The untyped invoke
 * unboxes the flags and calls the typed overload. That overload skips when nothing changed,
 * otherwise draws the text with trace events around it when tracing is active.
 */
package feature.task.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.common.ui.Unit;
import functions.ComposeFunction2;
import theme.AppTheme;

public final class TaskTextViewPreview implements ComposeFunction2 { public static final TaskTextViewPreview INSTANCE = new TaskTextViewPreview();

@Override
public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public final void invoke(Composer composer, int changed) {
    if ((changed & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2071717609, changed, -1, "ai.melrorex.android.feature.task.components.ComposableSingletons$TaskTextViewKt.lambda-1.<anonymous> (TaskTextView.kt:46)");
        }
        // The style is read from AppTheme typography through the same composer. singleLine is
        // true, the modifier is null, both line counts are 0, and the trailing ints are fixed flag
        // words.
        TaskTextViewKt.TaskTextView("Select the correct characters for \u201cghol\u201d", AppTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), true, null, 0, 0, composer, 390, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
}
