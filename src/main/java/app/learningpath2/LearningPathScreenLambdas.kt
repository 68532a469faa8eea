/*
 * Holds fixed composable lambdas for the learning path: a skeleton body padded by the scaffold's
 * inner padding, a skeleton top bar, and the screen itself with its callbacks built from factory
 * objects. As vals of an object, each lambda is created once and reused on every call.
 */
package app.learningpath2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learningpath.MappingFunction
import app.navigation.routes.DefaultValueFactory
import app.ui.components.LearningPathSkeleton
import app.ui.components.LearningPathTopBarSkeleton

internal object LearningPathScreenLambdas {

    /**
     * The padding passed in by the caller goes onto the skeleton, so its content is not drawn
     * under the bars.
     */
    val skeletonContentLambda: @Composable (PaddingValues) -> Unit =
        { paddingValues ->
            LearningPathSkeleton(
                modifier = Modifier.padding(paddingValues),
            )
        }

    val topBarSkeletonLambda: @Composable () -> Unit =
        { LearningPathTopBarSkeleton() }

    val screenLambda: @Composable () -> Unit = {
        LearningPathScreen(
            onNavigateToReview = DefaultValueFactory(12),
            onLevelClick = DefaultValueFactory(13),
            onViewMushafClicked = DefaultValueFactory(14),
            populateGroupedLearningItems = MappingFunction(12),
        )
    }
}
