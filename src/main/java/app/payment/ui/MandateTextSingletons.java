/*
 * Creates, once at class load, the single composable lambda around MandateTextLambda's shared
 * instance, using the same key as its trace events and passing false as the tracked argument.
 */
package app.payment.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MandateTextSingletons {

    public static final MandateTextSingletons INSTANCE = new MandateTextSingletons();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1553167621, false, MandateTextLambda.INSTANCE_HOLDER);
}
