/*
 * Injectable question renderer that shows the audio buttons question composable within a
 * replaceable group, with optional trace events around it.
 */
package question;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.questions.audio.AudioButtonsQuestionKt;

import javax.inject.Inject;

import renderer.QuestionRenderer;

public final class AudioQuestionRenderer implements QuestionRenderer {
    @Inject
    public AudioQuestionRenderer() {
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Render(Composer composer, int i) {
        // Opens a group that endReplaceGroup closes after the content, so keep the two paired if
        // code is added between them.
        composer.startReplaceGroup(-266773115);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-266773115, i, -1, "ai.melrorex.android.feature.task.renderer.question.AudioQuestionRenderer.Render (AudioQuestionRenderer.kt:11)");
        }
        AudioButtonsQuestionKt.AudioButtonsQuestion(null, null, composer, 0, 3);
        // Same check as at the start, so a trace event is ended only when one could have been
        // started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
