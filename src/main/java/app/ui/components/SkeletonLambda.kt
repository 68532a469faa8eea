package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Lambda wrappers for LearningPathSkeleton preview.
 */
internal object SkeletonLambda {

    @Composable
    operator fun invoke() {
        // Calls LearningPathSkeleton with no arguments, so its defaults apply.
        LearningPathSkeleton()
    }
}
