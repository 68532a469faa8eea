/*
 * Provides a composable that creates a BottomSheetKeyboardHandler once per composition slot. The
 * handler is built from the current text input service and from a State that tracks whether the
 * IME inset has a positive bottom. The visibility state is refreshed on every recomposition, while
 * the handler object itself is remembered and reused.
 */
package ui.keyboard;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.TextInputService;

public abstract class BottomSheetKeyboardKt {
    @Composable
    public static final BottomSheetKeyboardHandler rememberStripeBottomSheetKeyboardHandler(Composer composer, int changed) {
        // The outer replaceable group opened here is closed at the end, after the inner remember
        // group, so starts and ends stay balanced.
        composer.startReplaceableGroup(1251392408);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1251392408, changed, -1, "com.stripe.android.uicore.elements.bottomsheet.rememberStripeBottomSheetKeyboardHandler (StripeBottomSheetKeyboardHandler.kt:33)");
        }

        WindowInsets ime = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6);
        // The keyboard counts as open while the IME inset has a positive bottom.
        boolean imeVisible = ime.getBottom(composer.consume(CompositionLocalsKt.getLocalDensity())) > 0;
        // rememberUpdatedState keeps one State object across recompositions and writes the newest
        // visibility into it, so the handler created once still reads current values.
        State imeVisibleState = SnapshotStateKt.rememberUpdatedState(imeVisible, composer, 0);
        TextInputService textInputService = composer.consume(CompositionLocalsKt.getLocalTextInputService());
        composer.startReplaceableGroup(726699408);
        Object remembered = composer.rememberedValue();
        // The slot is empty only on first composition; later calls reuse the stored handler, which
        // keeps the text input service it was first given.
        if(remembered == Composer.Companion.getEmpty()) {
            remembered = new BottomSheetKeyboardHandler(textInputService, imeVisibleState);
            composer.updateRememberedValue(remembered);
        }

        BottomSheetKeyboardHandler handler = (BottomSheetKeyboardHandler)remembered;
        composer.endReplaceableGroup();
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return handler;
    }
}
