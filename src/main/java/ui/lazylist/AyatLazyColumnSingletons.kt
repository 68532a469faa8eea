/*
 * Holds one composable lambda that draws a progress indicator centered in a full-width box padded
 * by 16 dp, for use as a lazy-list loading footer.
 */
package ui.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import progress.AyatCircularProgress

/**
 * Single shared instance for the lazy-list "loading more" footer.
 */
internal object AyatLazyColumnSingletons {

    /**
     * Kept in an object so every caller receives this same lambda instance rather than a freshly
     * built one.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            AyatCircularProgress()
        }
    }
}
