/*
 * Exposes the shop skeleton composable as one shared, padding-taking content lambda.
 */
package app.dradalia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val shopSkeletonLambda: @Composable (PaddingValues) -> Unit = ShopSkeletonLambda
}
