package renderer

import androidx.compose.runtime.Composable

/** Draws the body of a question of one question type (see app.task.ui.renderers.ContentRenderers). */
interface QuestionRenderer {
    @Composable
    fun Render()
}
