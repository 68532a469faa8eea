package app.learningpath2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.LearningPathSkeleton
import app.ui.components.LearningPathTopBarSkeleton

/**
 * The learning path while it loads: the top bar's and the path's skeletons.
 */
@Composable
fun LearningPathLoadingView(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        LearningPathTopBarSkeleton()
        LearningPathSkeleton()
    }
}
