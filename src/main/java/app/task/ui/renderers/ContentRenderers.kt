package app.task.ui.renderers

import androidx.compose.runtime.Composable
import app.task.model.QuestionType
import javax.inject.Inject
import renderer.QuestionRenderer

/** The renderers of the task screen's question bodies, one per question type. */
class ContentRenderers @Inject constructor(
    private val questionRenderers: Map<QuestionType, @JvmSuppressWildcards QuestionRenderer>,
) {
    /** Draws a question body of [type] with its renderer. */
    @Composable
    fun RenderQuestionBody(type: QuestionType) {
        questionRenderers[type]?.Render()
    }
}
