/*
 * Draws the skeleton header by running headerSkeletonDefault in the LazyItemScope it is given.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list header item of LearningPathSkeleton.
 */
internal object SkeletonItemLambda {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // with makes the scope the receiver, so scope-bound calls resolve.
        with(itemScope) {
            headerSkeletonDefault()
        }
    }
}
