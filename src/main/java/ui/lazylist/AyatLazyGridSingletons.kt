/*
 * Supplies the loading footer that AyatLazyGrid appends after the caller's items while
 * isEndReached is false: a progress indicator centered in a full-width box padded by 16 dp.
 */
package ui.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import progress.AyatCircularProgress

/**
 * Single shared instance for the lazy-grid "loading more" footer.
 */
internal object AyatLazyGridSingletons {

    /**
     * The LazyGridItemScope receiver lets this be passed straight as an item's content; the
     * full-row span comes from the call site in AyatLazyGrid, not from here.
     */
    val itemLambda: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Indicator is centered by the Box alignment inside the padded row.
            AyatCircularProgress()
        }
    }
}
