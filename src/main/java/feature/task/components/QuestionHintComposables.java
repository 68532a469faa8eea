/*
 * Holds a singleton and one ComposableLambda wrapping QuestionHintPreview.INSTANCE, built with the
 * same key that preview passes to traceEventStart.
 */
package feature.task.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class QuestionHintComposables {
public static final QuestionHintComposables INSTANCE = new QuestionHintComposables();

public static final ComposableLambda questionHintLambda = ComposableLambdaKt.composableLambdaInstance(1423729930, false, QuestionHintPreview.INSTANCE);
}
