/*
 * Keeps one shared composable lambda that draws the unauthenticated leaderboard screen with a
 * fixed login prompt. The lambda is created once in a static field, and its nested singleton body
 * is what Compose runs. On each run it either skips or builds a no-op click callback, remembered
 * across recompositions, and passes it together with empty strings and the prompt to
 * UnAuthenticatedLeaderboardScreen, with trace events around the call only while tracing is on.
 */
package leaderboard.screens;

import Nh.Function0;
import Nh.Function2;
import app.common.ui.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UnAuthenticatedLeaderboardSingletons {
   public static final UnAuthenticatedLeaderboardSingletons INSTANCE = new UnAuthenticatedLeaderboardSingletons();
   public static final ComposableLambda unAuthLambda = ComposableLambdaKt.composableLambdaInstance(
      -1058582318, false, unAuthLambda$1.INSTANCE
   );

   // Renders the unauthenticated leaderboard screen with a remembered click callback.
   public static final class unAuthLambda$1 implements Function2 {
      public static final unAuthLambda$1 INSTANCE = new unAuthLambda$1();

      @Override
      public final Object invoke(Object composer, Object changed) {
         this.invoke((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }

      @Composable
      @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
      public final void invoke(Composer composer, int changed) {
         // Skips when the low two bits of changed equal 2 and the composer is skipping.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(
                  -1058582318, changed, -1,
                  "ai.melrorex.android.feature.leaderboard.screens.ComposableSingletons$UnAuthenticatedLeaderboardScreenKt.lambda-1.<anonymous> (UnAuthenticatedLeaderboardScreen.kt:71)"
               );
            }

            // The replace group scopes the remembered slot, so startReplaceGroup and
            // endReplaceGroup must stay paired around the remember steps.
            composer.startReplaceGroup(-399266890);
            Object remembered = composer.rememberedValue();
            // Empty comes back only when the slot has never been filled, so the callback is made
            // once and later runs get the same instance, which keeps the argument stable.
            if (remembered == Composer.Companion.getEmpty()) {
               // The callback does nothing and returns Unit.
               remembered = (Function0) () -> Unit.INSTANCE;
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.endReplaceGroup();
            String empty = "";
            String message = "To enter the weekly leagues, <br>log in first.";
            // Four empty strings come first and the prompt is the fifth argument, followed by the
            // click callback and a null.
            UnAuthenticatedLeaderboardScreenKt.UnAuthenticatedLeaderboardScreen(empty, empty, empty, empty, message, onClick, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }
   }
}
