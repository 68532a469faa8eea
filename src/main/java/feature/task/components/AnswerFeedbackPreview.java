/*
 * Renders the answer feedback bottom sheet with fixed sample inputs in the INCORRECT state. The
 * untyped invoke unboxes the flags and delegates to the typed one. The typed one either skips or
 * draws the sheet, with trace events around the call when tracing is active. Its two click
 * callbacks are kept in remembered slots, so recompositions pass the same instances.
 */
package feature.task.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.common.ui.Unit;
import callbacks.ChipStateFactory;
import composeutil.ReplaceGroups;
import functions.ComposeFactory;
import functions.ComposeFunction2;
import taskmodel.AnswerState;

public final class AnswerFeedbackPreview implements ComposeFunction2 { public static final AnswerFeedbackPreview INSTANCE = new AnswerFeedbackPreview();

@Override
public final Object invoke(Object composer, Object changed) {
    // changed must be a Number or the cast throws ClassCastException.
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public final void invoke(Composer composer, int changed) {
    // This is the standard Compose skip check: low two bits equal to 2, plus getSkipping(), lets
    // the whole group be skipped.
    if ((changed & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1641266639, changed, -1, "ai.melrorex.android.feature.task.components.ComposableSingletons$AnswerFeedbackBottomSheetKt.lambda-1.<anonymous> (AnswerFeedbackBottomSheet.kt:351)");
        }
        AnswerState answerState = AnswerState.INCORRECT;
        composer.startReplaceGroup(1935269137);
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On first composition the slot holds the Empty sentinel, so a ChipStateFactory is created
        // and stored. Later passes read back the stored one.
        if (value == companion.getEmpty()) {
            value = new ChipStateFactory(8);
            composer.updateRememberedValue(value);
        }
        ComposeFactory onDontKnowClick = (ComposeFactory) value;
        // The second slot is read through ReplaceGroups.nextRememberedValue with its own key and
        // goes through the same Empty check.
        Object value2 = ReplaceGroups.nextRememberedValue(composer, 1935268305);
        if (value2 == companion.getEmpty()) {
            value2 = new ChipStateFactory(9);
            composer.updateRememberedValue(value2);
        }
        ComposeFactory onNextClick = (ComposeFactory) value2;
        // Closes the replace group opened above; both remembered callbacks are created inside it.
        composer.endReplaceGroup();
        // The trailing ints are fixed flag words passed to the callee unchanged.
        AnswerFeedbackBottomSheetKt.AnswerFeedbackBottomSheet(answerState, false, false, false, "Sam", onDontKnowClick, onNextClick, true, null, composer, 14380470, 256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
}
