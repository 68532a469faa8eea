/*
 * Defines the calendar highlight styles for daily streak dates and maps each DailyStreakDateState
 * to its style. Each style is a composable getter that reads MelrorexTheme colors and typography,
 * so it must be read during composition and follows theme changes. calendarHighlightStyles reads
 * all four styles and remembers a persistent map keyed by AyatCalendarKeyValue of the date state.
 * The map is rebuilt only when one of those styles is unequal to its previous value.
 */
package dailystreak.style

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayBorder
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayMergeState
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayOverlay
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightBackground
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The ImmutableMap type lets Compose treat the map as stable when it is passed to calendar
 * composables.
 */
val calendarHighlightStyles: ImmutableMap<AyatCalendarKeyValue, AyatCalendarHighlightModel>
    @Composable
    get() {
        // The styles are read here rather than inside remember because its calculation lambda is
        // not composable and cannot call the composable getters.
        val freeze = freezeStyle
        val streak = streakStyle
        val todayDefault = todayDefaultStyle
        val todayStreak = todayStreakStyle
        // Highlight style per date state, kept across recompositions until a style changes.
        return remember(freeze, streak, todayDefault, todayStreak) {
            // Only these four states get an entry, so a lookup for any other date state returns
            // null.
            persistentMapOf(
                AyatCalendarKeyValue(DailyStreakDateState.FREEZE) to freeze,
                AyatCalendarKeyValue(DailyStreakDateState.STREAKED) to streak,
                AyatCalendarKeyValue(DailyStreakDateState.TODAY_DEFAULT) to todayDefault,
                AyatCalendarKeyValue(DailyStreakDateState.TODAY_STREAKED) to todayStreak,
            )
        }
    }

/**
 * Freeze days put the drawable over the same streak fill that streaked days use, so the image is
 * what sets them apart. Their text is bodyMedium at weight 800 in the streak text color.
 */
val freezeStyle
    /**
     * Every read builds a new model from the current theme values.
     */
    @Composable
    get() = AyatCalendarHighlightModel(
        background = AyatCalendarHighlightBackground.Combined(
            color = MelrorexTheme.extendedColors.streakFill,
            overlay = AyatCalendarDayOverlay.Image(
                imageRes = R.drawable.ic_day_streak_bg
            )
        ),
        textStyle = MelrorexTheme.typography.bodyMedium.copy(
            color = MelrorexTheme.extendedColors.streakText,
            fontWeight = FontWeight.W800,
        )
    )

/**
 * Streaked days set only a solid streak fill and leave textStyle at the model's default.
 */
val streakStyle
    @Composable
    get() = AyatCalendarHighlightModel(
        background = AyatCalendarHighlightBackground.Solid(
            color = MelrorexTheme.extendedColors.streakFill,
        ),
    )

/**
 * Today without a streak gets the todayFill color, a 2 dp outline in todayBorder, and merge state
 * MIDDLE.
 */
val todayDefaultStyle
    @Composable
    get() = AyatCalendarHighlightModel(
        background = AyatCalendarHighlightBackground.Solid(
            color = MelrorexTheme.extendedColors.todayFill,
            border = AyatCalendarDayBorder.Border(
                width = 2.dp,
                color = MelrorexTheme.extendedColors.todayBorder,
            ),
            mergeState = AyatCalendarDayMergeState.MIDDLE,
        ),
        textStyle = MelrorexTheme.typography.bodyMedium.copy(
            color = MelrorexTheme.extendedColors.todayText,
            fontWeight = FontWeight.W800,
        )
    )

/**
 * A streaked today keeps the streak fill and draws a circle in todayOverlay on top of it. The text
 * styling matches the freeze style.
 */
val todayStreakStyle
    @Composable
    get() = AyatCalendarHighlightModel(
        background = AyatCalendarHighlightBackground.Combined(
            color = MelrorexTheme.extendedColors.streakFill,
            overlay = AyatCalendarDayOverlay.Solid(
                color = MelrorexTheme.extendedColors.todayOverlay,
                shape = CircleShape,
            )
        ),
        textStyle = MelrorexTheme.typography.bodyMedium.copy(
            color = MelrorexTheme.extendedColors.streakText,
            fontWeight = FontWeight.W800,
        )
    )
