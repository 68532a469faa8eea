/*
 * Second empty singleton composable lambda, wrapped as lambda_2 in AsyncImageSingletons; running
 * it emits nothing and only brackets a trace section when tracing is on.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AsyncImageLambda2 implements Function2 {
   public static final AsyncImageLambda2 INSTANCE = new AsyncImageLambda2();

   @Override
   public Object invoke(Object composer, Object changed) {
      // The boxed flags are read as any Number, so an Integer or another numeric box is accepted
      // here.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The key passed to traceEventStart is the same one AsyncImageSingletons gives
            // composableLambdaInstance for this lambda.
            ComposerKt.traceEventStart(588742705, $changed, -1, "ai.melrorex.android.core.designsystem.components.ComposableSingletons$AyatAsyncImageKt.lambda-2.<anonymous> (AyatAsyncImage.kt:161)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
