/*
 * Holds composable lambdas as object properties, each made once and then reused. Each lambda hands
 * its call to one skeleton wrapper object.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas for LearningPathSkeleton.
 */
internal object LearningPathSkeletonSingletons {

    /**
     * Passes its LazyItemScope receiver and the item index to SkeletonItemsLambda.
     */
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        app.ui.components.SkeletonItemsLambda.invoke(this, index)
    }

    /**
     * Takes no scope and simply runs SkeletonLambda.
     */
    val skeletonLambda: @Composable () -> Unit = {
        app.ui.components.SkeletonLambda.invoke()
    }

    /**
     * Passes its receiver to SkeletonItemLambda, which draws the header.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        app.ui.components.SkeletonItemLambda.invoke(this)
    }
}
