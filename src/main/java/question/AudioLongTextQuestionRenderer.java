/*
 * Injectable question renderer that draws the audio long-text question composable inside its own
 * replaceable group. It reports trace events around the call while tracing is on.
 */
package question;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.questions.audio2.AudioLongTextQuestionKt;

import javax.inject.Inject;

import renderer.QuestionRenderer;

public final class AudioLongTextQuestionRenderer implements QuestionRenderer {
    @Inject
    public AudioLongTextQuestionRenderer() {
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Render(Composer composer, int i) {
        // The group opened here is closed by endReplaceGroup at the end, and the two calls must
        // stay paired.
        composer.startReplaceGroup(275303845);
        // The end call below is guarded by the same check, so a trace event is ended only when one
        // was started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(275303845, i, -1, "ai.melrorex.android.feature.task.renderer.question.AudioLongTextQuestionRenderer.Render (AudioLongTextQuestionRenderer.kt:11)");
        }
        AudioLongTextQuestionKt.AudioLongTextQuestion(null, null, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
