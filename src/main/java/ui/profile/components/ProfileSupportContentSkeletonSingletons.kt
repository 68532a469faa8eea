/*
 * Keeps composable lambdas as object properties, so the same instances are reused on each access.
 * They delegate to the skeleton item and preview objects.
 */
package ui.profile.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ProfileSupportContentSkeletonSingletons {
    /**
     * The lazy item scope and index are passed on, but the renderer ignores both.
     */
    val skeletonItemsLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        ProfileSupportSkeletonItemsLambda(this, index)
    }
    val skeletonPreviewLambda: @Composable () -> Unit = {
        ProfileSupportSkeletonPreviewLambda()
    }
}
