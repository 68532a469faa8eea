/*
 * Holds a singleton and one ComposableLambda wrapping TaskTextViewPreview.INSTANCE, built with the
 * same key that preview passes to traceEventStart.
 */
package feature.task.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TaskTextViewComposables {
    public static final TaskTextViewComposables INSTANCE = new TaskTextViewComposables();

    public static final ComposableLambda taskTextViewLambda = ComposableLambdaKt.composableLambdaInstance(-2071717609, false, TaskTextViewPreview.INSTANCE);
}
