/*
 * Builds the shapes used behind and on top of a calendar day cell. The background is a circle
 * unless the day's highlight carries a merge state. In that case its start and end corner radii
 * come from the merge state and from the highlights on directly adjacent dates in markerMap, so
 * consecutive highlighted days can join into one band. The overlay shape comes from a Solid
 * overlay of a Combined highlight, and is a circle otherwise. Both shapes are cached with remember
 * keyed on value alone.
 */
package app.calendar.ui

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayMergeState
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayOverlay
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightBackground
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import calendar.state.CalendarState
import calendar.state.findHighlightByValue
import calendar.state.markerMap

/**
 * Only Solid and Combined backgrounds carry a merge state. A null model or any other background
 * gives null.
 */
private fun getMergeState(model: AyatCalendarHighlightModel?): AyatCalendarDayMergeState? {
    return when(val background = model?.background) {
        is AyatCalendarHighlightBackground.Solid -> background.mergeState
        is AyatCalendarHighlightBackground.Combined -> background.mergeState
        else -> null
    }
}

// Corner radius on the side facing a neighbouring day: rounded unless that neighbour
// is highlighted and does not sit in the middle of a merged range.
private fun getCornerRadius(model: AyatCalendarHighlightModel?): Dp {
    val cell = 100.dp
    val zero = 0.dp
    val mergeState = getMergeState(model)
    val markerExists = model != null
    // Example: a neighbour with a Solid background whose mergeState is null still counts as
    // highlighted and gets 0.dp, while an unhighlighted neighbour gets 100.dp.
    return if (!markerExists || mergeState == AyatCalendarDayMergeState.MIDDLE) cell else zero
}

/**
 * Only value is a key, so changes to day or markerMap after the first composition are not
 * reflected until value changes.
 */
@Composable
internal fun CalendarState.getDayBackgroundShape(
    value: AyatCalendarKeyValue?,
    day: AyatCalendarDay,
): Shape = remember(value) {
    val cell = 100.dp
    val shape = CircleShape
    val custom = findHighlightByValue(value)

    // The entries are sorted by date so that the positions before and after idx are the nearest
    // earlier and later marked dates.
    val sorted = markerMap.entries
        .sortedWith { a, b -> compareValues(a.key, b.key) }
        .toList()
    val idx = sorted.indexOfFirst { it.key == day.date }

    // Only directly adjacent dates count as neighbours.
    val prev = sorted
        .getOrNull(idx - 1)
        ?.takeIf { it.key.plusDays(1) == day.date }

    val next = sorted
        .getOrNull(idx + 1)
        ?.takeIf { it.key.minusDays(1) == day.date }

    val prevCustom = findHighlightByValue(prev?.value)
    val nextCustom = findHighlightByValue(next?.value)

    val mergeState = getMergeState(custom)
    if (mergeState != null) {
        // ENDING gives the full radius and STARTING gives 0.dp on both sides. Any other state asks
        // the neighbours. For example, a MIDDLE day whose previous date is unmarked and whose next
        // date is marked ENDING gets start 100.dp and end 0.dp.
        val start =
            if (mergeState == AyatCalendarDayMergeState.ENDING) cell
            else if (mergeState == AyatCalendarDayMergeState.STARTING) 0.dp
            else getCornerRadius(prevCustom)

        val end =
            if (mergeState == AyatCalendarDayMergeState.ENDING) cell
            else if (mergeState == AyatCalendarDayMergeState.STARTING) 0.dp
            else getCornerRadius(nextCustom)

        // The arguments are topStart, topEnd, bottomEnd and bottomStart, so each side uses one
        // radius for both of its corners.
        return@remember RoundedCornerShape(start, end, end, start)
    } else {
        return@remember shape
    }
}

/**
 * Uses the same overlay lookup as getDayOverlayColor but ignores today's style.
 */
@Composable
internal fun CalendarState.getDayOverlayShape(
    value: AyatCalendarKeyValue?,
): Shape = remember(value) {
    val shape = CircleShape
    val customBackground =
        findHighlightByValue(value = value)
    if (customBackground?.background is AyatCalendarHighlightBackground.Combined) {
        val background =
            customBackground.background as AyatCalendarHighlightBackground.Combined
        val overlay = background.overlay
        if (overlay is AyatCalendarDayOverlay.Solid) {
            return@remember overlay.shape
        }
    }
    // A circle is returned for any highlight without a Solid overlay on a Combined background.
    return@remember shape
}
