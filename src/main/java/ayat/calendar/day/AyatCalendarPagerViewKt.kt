/*
 * Shows a month calendar in a horizontally swipeable pager, with an optional title row holding
 * previous and next buttons and a fixed weekday row above the pages. Each page index becomes a
 * month by taking its distance from the pager's middle index and adding that many months to the
 * `month` argument; both the main composable and PagerContainer use this rule. PagerContainer
 * pushes the current page's month up through `onPageChanged` into `baseMonth`, which
 * HeaderContainer turns into its title. A separate effect in the main composable reports page
 * changes to `onMonthChange`. The header buttons move the pager one page at a time through a
 * shared coroutine scope, so header, pager and callbacks all follow the single PagerState.
 */
package ayat.calendar.day

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calendar.date.CalendarConverter
import app.calendar.style.CalendarStyleProvider
import app.calendar.ui.calendarBorder
import app.calendar.ui.daysDefaultTextStyle
import app.calendar.ui.headerDefaultTextStyle
import app.calendar.ui.todayDefaultStyle
import app.calendar.ui.weeksDefaultTextStyle
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.icons.AyatIconButton
import calendar.state.CalendarHighlights
import calendar.state.CalendarHighlightStyles
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay
import app.ui.AyatTextView
import java.time.YearMonth
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun AyatCalendarPagerView(
    modifier: Modifier = Modifier,
    month: YearMonth = YearMonth.now(),
    isJalali: Boolean = false,
    headerSlot: CalendarHighlights = CalendarStyleProvider.highlights(),
    footerSlot: CalendarHighlightStyles = CalendarStyleProvider.highlights(),
    onDayClick: (AyatCalendarDay) -> Unit = {},
    onMonthChange: (YearMonth) -> Unit = {},
    showHeader: Boolean = true,
    userScroll: Boolean = true,
    highlight: AyatCalendarHighlightModel = todayDefaultStyle,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    spacing: Dp = 0.dp,
    itemSpacing: Dp = MelrorexTheme.spacing.regular,
    contentPadding: PaddingValues = PaddingValues(horizontal = MelrorexTheme.spacing.regular),
    titleStyle: TextStyle = MelrorexTheme.typography.headerDefaultTextStyle,
    weekdayStyle: TextStyle = MelrorexTheme.typography.weeksDefaultTextStyle,
    dayStyle: TextStyle = MelrorexTheme.typography.daysDefaultTextStyle,
    border: BorderStyle = BorderStyle.NoBorder,
    shape: Shape = MelrorexTheme.roundedCornerShape.container,
    color: Color = MelrorexTheme.colorScheme.outline,
    nextIcon: Painter = painterResource(id = R.drawable.ic_arrow_end),
    previousIcon: Painter = painterResource(id = R.drawable.ic_arrow_left),
) {
    // Start in the middle of a virtually endless pager so both directions can scroll.
    val centerIndex = Int.MAX_VALUE / 2
    // Remembers the last page already handled, so the effect below can tell a real page change
    // from its first run; it starts equal to the initial page, so no month change is reported on
    // first composition.
    val currentIndex = remember { mutableIntStateOf(centerIndex) }
    // With Int.MAX_VALUE pages and the start at Int.MAX_VALUE / 2 (1073741823), about a billion
    // months can be reached in each direction.
    val pagerState = rememberPagerState(
        initialPage = centerIndex,
        pageCount = { Int.MAX_VALUE },
    )
    // Keyed on `month`, so a new `month` argument resets the displayed month. The pager keeps its
    // page, and page offsets are now measured from the new month.
    val baseMonth = remember(month) {
        mutableStateOf(month.plusMonths((pagerState.currentPage - centerIndex).toLong()))
    }
    // Wrapped so the effect below always calls the newest callback without restarting when the
    // caller passes a new lambda.
    val onMonthChangeCallback = rememberUpdatedState(onMonthChange)
    val coroutineScope = rememberCoroutineScope()

    // Restarts on every settled page change. It reports the month computed from the same
    // `currentPage` that PagerContainer uses.
    LaunchedEffect(pagerState.currentPage) {
        // Example: after one swipe forward, currentPage is centerIndex + 1 while currentIndex
        // still holds centerIndex, so the offset is 1 and the callback gets `month` plus one
        // month.
        if (currentIndex.intValue != pagerState.currentPage) {
            val newMonth = month.plusMonths((pagerState.currentPage - centerIndex).toLong())
            onMonthChangeCallback.value(newMonth)
        }
        // Recorded after the check so the next run compares against this page.
        currentIndex.intValue = pagerState.currentPage
    }

    // The shape clip comes before the border, and animateContentSize smooths changes in the
    // column's height, such as between pages of different height.
    Column(
        modifier = modifier
            .clip(shape)
            .calendarBorder(border, shape)
            .animateContentSize()
            .padding(vertical = MelrorexTheme.spacing.regular),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showHeader) {
            HeaderContainer(
                onNext = {
                    coroutineScope.launch {
                        // The target is taken from currentPage at click time, so each click moves
                        // one page past whatever page the pager currently counts as current.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                },
                onPrevious = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                },
                displayedMonth = baseMonth.value,
                isJalali = isJalali,
                textStyle = titleStyle,
                color = color,
                nextIcon = nextIcon,
                previousIcon = previousIcon,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding),
            )
        }
        // The weekday row sits outside the pager, so it stays in place while pages move.
        AyatCalendarWeeksContainer(
            textStyle = weekdayStyle,
            isJalali = isJalali,
            modifier = Modifier.padding(
                horizontal = itemSpacing,
            ),
        )
        // Receives the original `month` rather than `baseMonth`, because PagerContainer adds the
        // page offset itself; starting from `baseMonth` would add the offset twice.
        PagerContainer(
            values = PaddingValues(itemSpacing, spacing),
            pagerState = pagerState,
            month = month,
            isJalali = isJalali,
            userScroll = userScroll,
            highlight = highlight,
            headerSlot = headerSlot,
            footerSlot = footerSlot,
            onDayClick = onDayClick,
            dayStyle = dayStyle,
            onPageChanged = { baseMonth.value = it },
        )
    }
}

@Composable
fun HeaderContainer(
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    displayedMonth: YearMonth,
    isJalali: Boolean,
    textStyle: TextStyle,
    color: Color,
    nextIcon: Painter,
    previousIcon: Painter,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Recomputed only when the month or the calendar system changes.
    val title = remember(displayedMonth, isJalali) {
        val monthName =
            if (isJalali) {
                // The Jalali month and year come from converting the first day of the Gregorian
                // month, so the title names the Jalali month that holds that day.
                val jalali = CalendarConverter.toJalali(displayedMonth.year, displayedMonth.monthValue, 1)
                // The converted month number is one-based, hence the minus one to index the string
                // array.
                context.resources.getStringArray(R.array.jalali_months)[jalali.month - 1]
            } else {
                // Uses the full English month name whatever the device locale is.
                displayedMonth.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH)
            }

        val year =
            if (isJalali) {
                CalendarConverter.toJalali(displayedMonth.year, displayedMonth.monthValue, 1).year
            } else {
                displayedMonth.year
            }

        "$monthName $year"
    }

    // SpaceBetween places the previous button at the start, the title in the middle and the next
    // button at the end.
    Row(
        modifier = modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AyatIconButton(
            onClick = onPrevious,
            painter = previousIcon,
            tint = color,
        )
        AyatTextView(
            text = title,
            style = textStyle,
        )
        AyatIconButton(
            onClick = onNext,
            painter = nextIcon,
            tint = color,
        )
    }
}

/**
 * Each composed page draws AyatCalendar for its own month and also runs a collector that reports
 * the month of the pager's current page upward.
 */
@Composable
private fun PagerContainer(
    values: PaddingValues,
    pagerState: PagerState,
    month: YearMonth,
    isJalali: Boolean,
    userScroll: Boolean,
    highlight: AyatCalendarHighlightModel,
    headerSlot: CalendarHighlights,
    footerSlot: CalendarHighlightStyles,
    onDayClick: (AyatCalendarDay) -> Unit,
    dayStyle: TextStyle,
    onPageChanged: (YearMonth) -> Unit,
    modifier: Modifier = Modifier,
) {
    val onPageChangedCallback = rememberUpdatedState(onPageChanged)
    // rememberUpdatedState lets the long-lived collector below read the latest `month` without
    // being restarted.
    val currentMonth = rememberUpdatedState(month)

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        userScrollEnabled = userScroll,
    ) { page ->
        val monthOffset = page - Int.MAX_VALUE / 2
        // Example: page centerIndex - 2 gives an offset of -2, so the page shows two months before
        // `month`.
        val pageMonth = month.plusMonths(monthOffset.toLong())

        // Keyed on pagerState only, so the collector survives recompositions of the page;
        // snapshotFlow emits the current page as soon as collection starts, so `baseMonth` is set
        // once a page is composed.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .collect { newIndex ->
                    val newOffset = newIndex - Int.MAX_VALUE / 2
                    // Same offset rule as `pageMonth`, but applied to the current page rather than
                    // this page's index, so every page reports the month the pager is on.
                    onPageChangedCallback.value(currentMonth.value.plusMonths(newOffset.toLong()))
                }
        }

        // The calendar's own header is turned off because this view draws its own.
        AyatCalendar(
            modifier = Modifier.fillMaxWidth(),
            month = pageMonth,
            padding = values,
            isRangeMode = isJalali,
            selectable = true,
            highlight = highlight,
            onClick = onDayClick,
            dayStyle = dayStyle,
            markers = headerSlot,
            highlights = footerSlot,
            showHeader = false,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AyatCalendarPagerPreview() {
    // Renders with every default, so it shows whatever month is current when the preview runs.
    AyatTheme {
        AyatCalendarPagerView()
    }
}
