package feature.dailystreak

import ai.melrorex.android.domain.learningpath.model.MilestoneItemModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import kotlinx.collections.immutable.ImmutableList
import progress.AyatMilestoneProgress

/**
 * The streak milestones in one framed, scrollable row: each milestone's icon with the bar of its
 * progress towards the next one (the last has no next, so only its icon), opened at
 * [currentIndex], the last milestone reached.
 */
@Composable
internal fun MilestoneListDefault(
    currentIndex: Int,
    milestones: ImmutableList<*>,
    modifier: Modifier = Modifier,
) {
    val items = milestones.filterIsInstance<MilestoneItemModel>()
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = currentIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)),
    )
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MelrorexTheme.spacing.medium)
            .border(
                width = 2.dp,
                color = MelrorexTheme.extendedColors.border,
                shape = MelrorexTheme.roundedCornerShape.medium,
            )
            .padding(20.dp),
    ) {
        // As on the profile, a bar takes the inner width less one icon.
        val progressWidth = maxWidth - 36.dp
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            itemsIndexed(items) { index, item ->
                val hasNext = index < items.lastIndex
                AyatMilestoneProgress(
                    showPercent = hasNext,
                    percentage = item.percent,
                    icon = item.icon,
                    modifier = if (hasNext) Modifier.width(progressWidth) else Modifier,
                )
            }
        }
    }
}
