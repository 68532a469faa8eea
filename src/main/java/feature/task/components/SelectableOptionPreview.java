/*
 * Renders one SelectableOption in the SELECTED state with fixed sample values. The untyped invoke
 * unboxes the flags and delegates to the typed overload. That overload skips when nothing changed,
 * otherwise draws the option with trace events around it when tracing is active.
 */
package feature.task.components;

import ai.melrorex.android.domain.task.model.OptionStateType;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.common.ui.Unit;
import callbacks.ChipStateFactory;
import functions.ComposeFactory;
import functions.ComposeFunction2;

public final class SelectableOptionPreview implements ComposeFunction2 { public static final SelectableOptionPreview INSTANCE = new SelectableOptionPreview();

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
            ComposerKt.traceEventStart(242334926, changed, -1, "ai.melrorex.android.feature.task.components.ComposableSingletons$SelectableOptionKt.lambda-1.<anonymous> (SelectableOption.kt:199)");
        }
        OptionStateType optionStateType = OptionStateType.SELECTED;
        // The click callback lives in a replace group's remembered slot. The first pass sees Empty
        // and stores a new ChipStateFactory, and later passes reuse it.
        composer.startReplaceGroup(107730038);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new ChipStateFactory(10);
            composer.updateRememberedValue(value);
        }
        ComposeFactory onClick = (ComposeFactory) value;
        composer.endReplaceGroup();
        // Alpha 0.83 and scale 1.0 are fixed sample values, and null is passed for the modifier,
        // subtitle, colors and text style. The trailing ints are fixed flag words.
        SelectableOptionKt.SelectableOption("Option A", false, optionStateType, 0.83f, 1.0f, onClick, null, "", null, null, null, composer, 12807606, 0, 1856);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
}
