/*
 * Keeps one shared composable lambda that draws the pending leaderboard screen with placeholder
 * content. The lambda is created once in a static field, and its nested singleton body is the code
 * Compose runs. On each run it skips when Compose says nothing changed; otherwise it draws the
 * screen, wrapping the call in trace events only while tracing is on.
 */
package leaderboard.screens;

import Nh.Function2;
import app.common.ui.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PendingLeaderboardSingletons {
   public static final PendingLeaderboardSingletons INSTANCE = new PendingLeaderboardSingletons();
   /**
    * The integer key identifies this lambda to Compose and must match the key used in
    * traceEventStart.
    */
   public static final ComposableLambda pendingLambda = ComposableLambdaKt.composableLambdaInstance(
      474815721, false, pendingLambda$1.INSTANCE
   );

   // Renders the pending leaderboard screen with empty texts.
   public static final class pendingLambda$1 implements Function2 {
      public static final pendingLambda$1 INSTANCE = new pendingLambda$1();

      @Override
      public final Object invoke(Object composer, Object changed) {
         this.invoke((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }

      @Composable
      @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
      public final void invoke(Composer composer, int changed) {
         // Skips when the low two bits of changed equal 2 and the composer is skipping, reusing
         // the earlier output.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(474815721, changed, -1, "ai.melrorex.android.feature.leaderboard.screens.ComposableSingletons$PendingLeaderboardScreenKt.lambda-1.<anonymous> (PendingLeaderboardScreen.kt:66)");
            }

            // Passes six empty strings and a null for the last content argument.
            LeaderboardRankRowKt.PendingLeaderboardScreen("", "", "", "", "", "", null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }
   }
}
