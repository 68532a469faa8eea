/*
 * Holds a singleton and one ComposableLambda wrapping SelectableOptionPreview.INSTANCE, built with
 * the same key that preview passes to traceEventStart.
 */
package feature.task.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SelectableOptionComposables {
    public static final SelectableOptionComposables INSTANCE = new SelectableOptionComposables();

    public static final ComposableLambda selectableOptionLambda = ComposableLambdaKt.composableLambdaInstance(242334926, false, SelectableOptionPreview.INSTANCE);
}
