/*
 * Holds a singleton and one ComposableLambda that wraps AnswerFeedbackPreview.INSTANCE, using the
 * same key that preview passes to traceEventStart.
 */
package feature.task.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AnswerFeedbackComposables {
public static final AnswerFeedbackComposables INSTANCE = new AnswerFeedbackComposables();

public static final ComposableLambda answerFeedbackLambda = ComposableLambdaKt.composableLambdaInstance(-1641266639, false, AnswerFeedbackPreview.INSTANCE);
}
