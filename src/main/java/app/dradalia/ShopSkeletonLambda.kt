/*
 * A single composable object that draws the screen skeleton, padded by the inner padding its
 * caller passes, and can be used as a content lambda.
 */
package app.dradalia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fennerel.singletons.FenneRelScreenSkeleton

internal object ShopSkeletonLambda : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        FenneRelScreenSkeleton(Modifier.padding(innerPadding))
    }
}
