package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Cached lambda wrappers for LearningPathHeader preview.
 */
internal object LearningPathHeaderSingletons {

    /**
     * Held in an object, so the same lambda instance is reused on every access.
     */
    val headerLambda: @Composable () -> Unit = {
        app.ui.components.LearningPathHeaderLambda.invoke()
    }
}
