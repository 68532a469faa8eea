/*
 * Holds the two empty async-image lambdas as shared ComposableLambda instances. Each is created
 * once at class load, with tracking off and with the same key its own trace call uses.
 */
package app.designsystem.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AsyncImageSingletons {
   public static final AsyncImageSingletons INSTANCE = new AsyncImageSingletons();
   public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(2137575264, false, AsyncImageLambda1.INSTANCE);
   public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(588742705, false, AsyncImageLambda2.INSTANCE);
}
