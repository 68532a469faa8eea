/*
 * Holds three shared ComposableLambda instances, one per StateLambda singleton, each created once
 * at class load with its own key and tracked set to false.
 */
package app.state;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda singletons declared in State.kt.
public final class StateComposableSingletons {
    public static final StateComposableSingletons INSTANCE = new StateComposableSingletons();

    /**
     * Each key equals the trace key used inside the wrapped lambda.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1658108850, false, StateLambda1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-978836596, false, StateLambda2.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1508283179, false, StateLambda3.INSTANCE);
}
