/*
 * Provides an ObservableString navigation state through a static composition local, plus a
 * composable that reads it once and then keeps the remembered value across recompositions.
 */
package app.navigation6;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import components3.NavigationStateSupplier;

public abstract class AyatNavigation {
   public static final ProvidableCompositionLocal LocalAyatNavigationState;

   static {
      // When no provider is present, the default comes from NavigationStateSupplier(3); when its
      // value changes, a static local recomposes the whole provided subtree instead of tracking
      // individual readers.
      LocalAyatNavigationState = CompositionLocalKt.staticCompositionLocalOf(new NavigationStateSupplier(3));
   }

   @Composable
   public static final ObservableString rememberAyatNavigationState(Composer composer, int changed) {
      // Each startReplaceGroup here is closed by an endReplaceGroup in reverse order; removing one
      // would unbalance the composer.
      composer.startReplaceGroup(-1422916699);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1422916699, changed, -1, "ai.melrorex.android.feature.common.navigation.rememberAyatNavigationState (AyatNavigationState.kt:32)");
      }

      Object state = (ObservableString)composer.consume(LocalAyatNavigationState);
      composer.startReplaceGroup(-1349590588);
      Object remembered = composer.rememberedValue();
      // the first composition stores the provided state, later ones reuse it
      if (remembered == Composer.Companion.getEmpty()) {
         composer.updateRememberedValue(state);
      } else {
         // A different value provided later is therefore ignored at this call site.
         state = remembered;
      }

      ObservableString navigationState = (ObservableString)state;
      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return navigationState;
   }
}
