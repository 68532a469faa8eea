package feature.search.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * As an object member, every caller shares one lambda instance.
 */
internal object SearchComposables {
    // Row content that draws nothing.
    val rowContent: @Composable RowScope.() -> Unit = {
    }
}
