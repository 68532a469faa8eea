/*
 * Draws one cell of a calendar grid in Compose. A null day becomes a fixed-size blank box; a real
 * day goes through a centering box into a clickable card and then into a content box that paints
 * the background, border, overlay and label. The CalendarState receiver is passed down every
 * level. The card looks up the day's marker and shape once and reuses them for the content.
 */
package ayat.calendar.day

import app.calendar.ui.calendarDayBorder
import app.calendar.ui.calendarDayOverlayBorder
import app.calendar.ui.getDayBackgroundColor
import app.calendar.ui.getDayBackgroundShape
import app.calendar.ui.getDayOverlayColor
import app.calendar.ui.getDayOverlayImage
import app.calendar.ui.getDayOverlayShape
import app.calendar.ui.getDayTextStyle
import app.ui.AyatTextView
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import calendar.state.CalendarState
import calendar.state.markerMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ui.designsystem.utils.noneColor

/**
 * Entry point called on a CalendarState; the same modifier goes to whichever branch is taken, and
 * onItemClick only fires for non-null days.
 */
@Composable
fun CalendarState.AyatCalendarDayContainer(
    day: AyatCalendarDay?,
    isSelectedDay: Boolean,
    todayStyle: AyatCalendarHighlightModel,
    textStyle: TextStyle,
    onItemClick: (AyatCalendarDay) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (day != null) {
        DayLabelContainer(
            day = day,
            onDayClick = onItemClick,
            state = this,
            isSelectedDay = isSelectedDay,
            textStyle = textStyle,
            highlightColors = todayStyle,
            modifier = modifier,
        )
    } else {
        // A null day still takes space, so a slot with no day keeps its place without being
        // clickable.
        EmptyDayLabelContainer(modifier)
    }
}

@Composable
private fun DayLabelContainer(
    day: AyatCalendarDay,
    isSelectedDay: Boolean,
    textStyle: TextStyle,
    highlightColors: AyatCalendarHighlightModel,
    state: CalendarState,
    modifier: Modifier = Modifier,
    onDayClick: (AyatCalendarDay) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        AyatCalendarDayCard(
            day = day,
            state = state,
            highlight = highlightColors,
            onItemClick = onDayClick,
            selected = isSelectedDay,
            textStyle = textStyle,
        )
    }
}

/**
 * Wraps the day in a Card whose click reports the day back to the caller; the card's width fills
 * whatever the centering box allows.
 */
@Composable
private fun AyatCalendarDayCard(
    day: AyatCalendarDay,
    state: CalendarState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    highlight: AyatCalendarHighlightModel,
    selected: Boolean,
    onItemClick: (AyatCalendarDay) -> Unit,
) {
    // The marker is looked up by date and is null when the map holds no entry; every style helper
    // below accepts the nullable value.
    val dayMarker = state.markerMap[day.date]
    // The same shape is given to the Card and to the inner background, so the click surface and
    // the painted area match.
    val shape = state.getDayBackgroundShape(dayMarker, day)

    Card(
        modifier = modifier.fillMaxWidth(),
        onClick = { onItemClick(day) },
        shape = shape,
        colors = CardDefaults.noneColor(),
    ) {
        DayLabelContent(
            day = day,
            selected = selected,
            state = state,
            textStyle = textStyle,
            marker = dayMarker,
            highlight = highlight,
            shape = shape,
        )
    }
}

/**
 * Every helper here gets the flag day.isToday && selected, so the today styling applies only when
 * the cell is today and also selected; for example, a selected non-today day gets false, just like
 * an unselected today.
 */
@Composable
private fun DayLabelContent(
    day: AyatCalendarDay,
    selected: Boolean,
    state: CalendarState,
    textStyle: TextStyle,
    shape: Shape,
    marker: AyatCalendarKeyValue?,
    highlight: AyatCalendarHighlightModel,
    modifier: Modifier = Modifier,
) {
    // Background is painted with the shape before the border modifier runs, so the border is drawn
    // over the filled area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = state.getDayBackgroundColor(marker, highlight, day.isToday && selected),
                shape = shape,
            )
            .calendarDayBorder(marker, shape, highlight, day.isToday && selected, state),
        contentAlignment = Alignment.Center,
    ) {
        // Box stacks children in call order, so the overlay is drawn first and the label stays on
        // top of it.
        OverlayContainer(marker, highlight, state, day.isToday && selected)
        AyatTextView(
            text = day.label,
            style = state.getDayTextStyle(
                marker,
                textStyle,
                day.isToday && selected,
                todayStyle = highlight,
            ),
        )
    }
}

/**
 * The caller's modifier comes first, so any size it already sets bounds the 36 by 44 dp given
 * here.
 */
@Composable
private fun EmptyDayLabelContainer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(36.dp)
            .width(44.dp),
    )
}

/**
 * Draws at most one decoration behind the label, chosen from the marker, highlight and the
 * today-and-selected flag.
 */
@Composable
private fun OverlayContainer(
    marker: AyatCalendarKeyValue?,
    highlight: AyatCalendarHighlightModel,
    state: CalendarState,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val overlayColor = state.getDayOverlayColor(marker, highlight, selected)
    val overlayImage = state.getDayOverlayImage(marker, highlight, selected)
    val shape = state.getDayOverlayShape(marker)

    // An image wins over a colour; if both helpers return null, nothing is drawn.
    if (overlayImage != null) {
        Image(
            modifier = modifier
                .fillMaxSize(),
            painter = painterResource(overlayImage),
            contentDescription = null,
        )
    } else if (overlayColor != null) {
        // Height fills the cell and aspectRatio(1f) makes the width equal, so a 36 dp tall cell
        // gives a 36 by 36 dp square; clip comes before background so the fill follows the overlay
        // shape.
        Box(
            modifier = modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clip(shape)
                .background(overlayColor)
                .calendarDayOverlayBorder(marker, state),
        )
    }
}
