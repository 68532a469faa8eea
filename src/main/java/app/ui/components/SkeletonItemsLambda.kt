/*
 * Draws one skeleton list item by calling itemSkeletonDefault inside the LazyItemScope it is
 * given.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy list items of LearningPathSkeleton.
 */
internal object SkeletonItemsLambda {

    /**
     * LearningPathSkeletonSingletons.itemsLambda calls this with its receiver and index.
     */
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        with(items) {
            // Each item gets the same fixed 86.dp height, whatever its index.
            itemSkeletonDefault(
                modifier = Modifier.height(86.dp)
            )
        }
    }
}
