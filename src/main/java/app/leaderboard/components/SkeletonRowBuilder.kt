/*
 * Fills a lazy list with itemCount identical circle skeletons, each a square of side itemWidth. An
 * instance is passed as the content block of a LazyRow.
 */
package app.leaderboard.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import skeleton.AyatCircleSkeletonBox

class SkeletonRowBuilder(
    private val itemCount: Int,
    private val itemWidth: Dp
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One circle is drawn per index, and the index itself is ignored.
        scope.items(itemCount) {
            AyatCircleSkeletonBox(
                modifier = Modifier.size(itemWidth)
            )
        }
    }
}
