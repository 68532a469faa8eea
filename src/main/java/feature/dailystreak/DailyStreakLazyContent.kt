/*
 * Supplies the entries of a lazy list for the daily streak screen: a header, a calendar section
 * and a milestone section, each added as a keyed item. The class is itself a function over
 * LazyListScope, so an instance can be passed wherever list content is expected. All data arrives
 * through the constructor and is only read when each item composes. The fixed string keys keep the
 * three items identifiable across recompositions.
 */
package feature.dailystreak

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import dailystreak.style.calendarHighlightStyles
import calendar.state.CalendarHighlights
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.Color
import ai.melrorex.android.domain.learningpath.model.MilestoneItemModel as Milestone
import app.ui.AyatTextView
import app.ui.components.DailyStreakHeader
import ai.melrorex.android.feature.home.R
import ayat.calendar.day.AyatCalendarPagerView
import java.time.YearMonth

// -----------------------------------------------------------------------------
// Lazy column content
// -----------------------------------------------------------------------------

class DailyStreakLazyContent(
    val headerState: () -> Unit,
    val streakId: Color,
    val headerTitle: String,
    val headerSubtitle: String,
    val headerCaption: String,
    val headerFooter: String,
    val headerLevel: Int,
    val headerHighlighted: Boolean,
    val headerCompact: Boolean,
    val highlightStyles: CalendarHighlights,
    val month: YearMonth,
    val onDayClick: (YearMonth) -> Unit,
    val milestoneCount: Int,
    val milestones: ImmutableList<Milestone>
) : (LazyListScope) -> Unit {
    /**
     * Each call adds the three items in this order, and the keys must stay unique within one list,
     * so the content is applied once per scope.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "DAILY_STREAK_HEADER") {
            // Header values are passed by position, so their order must match the header's
            // parameters, and the last argument is always false.
            DailyStreakHeader(headerState, streakId, headerTitle, headerSubtitle, headerCaption, headerFooter, headerLevel, headerHighlighted, headerCompact, false)
        }
        scope.item(key = "DAILY_STREAK_CALENDAR") {
            // This reads the imported top-level calendarHighlightStyles, not the constructor's
            // highlightStyles; the pager gets the constructor value as headerSlot and this one as
            // footerSlot.
            val calendarHighlightStyles = calendarHighlightStyles
            // The shared medium horizontal padding keeps the title and the pager on the same
            // inset.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = MelrorexTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses bodyLarge but overrides it to 20sp at weight 700.
                AyatTextView(
                    text = stringResource(R.string.streak_calendar),
                    style = MelrorexTheme.typography.bodyLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.W700)
                )
                // Pager for the given month; selection callbacks go to onDayClick
                AyatCalendarPagerView(
                    Modifier.padding(top = MelrorexTheme.spacing.small),
                    month,
                    headerSlot = highlightStyles,
                    footerSlot = calendarHighlightStyles,
                    onMonthChange = onDayClick,
                    showHeader = false
                )
            }
        }
        scope.item(key = "DAILY_STREAK_MILESTONE") {
            // MilestonesItem builds a function of the item scope, which is invoked at once with
            // this scope so its content composes inside this keyed item.
            MilestonesItem(milestoneCount, milestones)(this)
        }

    }
}
