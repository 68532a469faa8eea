/*
 * Works out how one calendar day cell is decorated: its border, the border around its overlay, its
 * background colour, and its overlay colour or image. Each function looks up the day's highlight
 * through findHighlightByValue on a CalendarState and checks whether its background is Solid or
 * Combined. For the border and the background colour, today's style wins when isToday is set. For
 * the overlay colour and the overlay image, the day's own Combined overlay wins and today's style
 * is only the fallback. The functions share no state and can be called in any order.
 */
package app.calendar.ui

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayBorder
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDayOverlay
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightBackground
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.designsystem.AyatTheme
import calendar.state.CalendarState
import calendar.state.findHighlightByValue

/**
 * Adds a border to the receiver only when the chosen style holds an AyatCalendarDayBorder.Border.
 * Otherwise it returns the receiver unchanged. For example, if isToday is true and todayStyle is
 * Solid with a border that is not Border, no border is drawn, even when the day's own highlight
 * has one, because today's branch is chosen first.
 */
@Composable
internal fun Modifier.calendarDayBorder(
    value: AyatCalendarKeyValue?,
    shape: Shape,
    todayStyle: AyatCalendarHighlightModel,
    isToday: Boolean,
    scope: CalendarState,
): Modifier = with(scope) {
    // This lookup is not wrapped in remember, so it runs again on every recomposition, unlike the
    // colour, image and shape getters.
    val customBackground =
        findHighlightByValue(value = value)
    val background = customBackground?.background
    // Today's style takes precedence over the day's own highlight.
    val border: AyatCalendarDayBorder? =
        if (isToday && todayStyle.background is AyatCalendarHighlightBackground.Solid) {
            (todayStyle.background as AyatCalendarHighlightBackground.Solid).border
        } else if (isToday && todayStyle.background is AyatCalendarHighlightBackground.Combined) {
            (todayStyle.background as AyatCalendarHighlightBackground.Combined).border
        } else if (background is AyatCalendarHighlightBackground.Solid) {
            background.border
        } else if (background is AyatCalendarHighlightBackground.Combined) {
            background.border
        } else {
            null
        }
    // Any other AyatCalendarDayBorder subtype, or null, leaves the modifier untouched.
    if (border is AyatCalendarDayBorder.Border) {
        // Inside with(scope), plain this is the CalendarState, so the labelled receiver is needed
        // to extend the Modifier chain.
        this@calendarDayBorder.border(
            width = border.width,
            color = border.color,
            shape = shape,
        )
    } else {
        this@calendarDayBorder
    }
}

/**
 * Draws a border in the overlay's own shape. This happens only when the day's highlight is
 * Combined with a Solid overlay whose border is a Border. Today's style is never consulted here.
 */
@Composable
internal fun Modifier.calendarDayOverlayBorder(
    value: AyatCalendarKeyValue?,
    scope: CalendarState,
): Modifier = with(scope) {
    val customBackground =
        findHighlightByValue(value = value)
    // Any failed step in this chain yields null, and a null result means no overlay border is
    // drawn.
    val backgroundDecoration: Pair<AyatCalendarDayBorder.Border, Shape?>? =
        (customBackground?.background as? AyatCalendarHighlightBackground.Combined)
            ?.let { background ->
                val overlay = background.overlay
                if (overlay is AyatCalendarDayOverlay.Solid) {
                    if (overlay.border is AyatCalendarDayBorder.Border) {
                        (overlay.border as AyatCalendarDayBorder.Border) to overlay.shape
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

    val border = backgroundDecoration?.first
    val inShape = backgroundDecoration?.second
    // The pair allows a null shape, and a null shape also suppresses the border.
    if (border != null && inShape != null) {
        this@calendarDayOverlayBorder.border(
            width = border.width,
            color = border.color,
            shape = inShape,
        )
    } else {
        this@calendarDayOverlayBorder
    }
}

/**
 * Falls back to the theme background colour when neither today's style nor the day's highlight is
 * Solid or Combined.
 */
@Composable
internal fun CalendarState.getDayBackgroundColor(
    value: AyatCalendarKeyValue?,
    todayStyle: AyatCalendarHighlightModel,
    isToday: Boolean,
): Color {
    // This is read outside remember, so a cached result keeps the fallback from the composition
    // that first cached this value and isToday pair. A later theme change shows only after one of
    // those keys changes.
    var color = AyatTheme.colorScheme.background
    return remember(value, isToday) {
        val customBackground =
            findHighlightByValue(value = value)

        // Today's style takes precedence over the day's own highlight.
        if (isToday && todayStyle.background is AyatCalendarHighlightBackground.Solid) {
            color = (todayStyle.background as AyatCalendarHighlightBackground.Solid).color
        } else if (isToday && todayStyle.background is AyatCalendarHighlightBackground.Combined) {
            color = (todayStyle.background as AyatCalendarHighlightBackground.Combined).color
        } else if (customBackground?.background is AyatCalendarHighlightBackground.Solid) {
            color = (customBackground.background as AyatCalendarHighlightBackground.Solid).color
        } else if (customBackground?.background is AyatCalendarHighlightBackground.Combined) {
            color = (customBackground.background as AyatCalendarHighlightBackground.Combined).color
        }
        // The last expression of the lambda is what remember caches and returns.
        color
    }
}

/**
 * Unlike the background colour, the day's own overlay colour wins over today's. Today's applies
 * only when the day has no Solid overlay. Only value and isToday are keys, so todayStyle is read
 * once per pair of them.
 */
@Composable
internal fun CalendarState.getDayOverlayColor(
    value: AyatCalendarKeyValue?,
    todayStyle: AyatCalendarHighlightModel,
    isToday: Boolean,
): Color? = remember(value, isToday) {
    val customBackground =
        findHighlightByValue(value = value)
    // Only a Combined background carries an overlay. A Combined background with an Image overlay
    // falls through to today's style.
    if (customBackground?.background is AyatCalendarHighlightBackground.Combined) {
        val background =
            customBackground.background as AyatCalendarHighlightBackground.Combined
        val overlay = background.overlay
        if (overlay is AyatCalendarDayOverlay.Solid) {
            return@remember overlay.color
        }
    }
    if (isToday && todayStyle.background is AyatCalendarHighlightBackground.Combined) {
        val background =
            todayStyle.background as AyatCalendarHighlightBackground.Combined
        val overlay = background.overlay
        if (overlay is AyatCalendarDayOverlay.Solid) {
            return@remember overlay.color
        }
    }
    // Null means there is no overlay colour to draw.
    null
}

/**
 * Follows the same precedence as getDayOverlayColor but picks Image overlays and returns their
 * imageRes. Suppose the day has a Combined background with a Solid overlay, and today's style is
 * Combined with an Image overlay. Then this returns today's image while getDayOverlayColor returns
 * the day's colour.
 */
@Composable
internal fun CalendarState.getDayOverlayImage(
    value: AyatCalendarKeyValue?,
    todayStyle: AyatCalendarHighlightModel,
    isToday: Boolean,
): Int? = remember(value, isToday) {
    val customBackground =
        findHighlightByValue(value = value)
    if (customBackground?.background is AyatCalendarHighlightBackground.Combined) {
        val background =
            customBackground.background as AyatCalendarHighlightBackground.Combined
        val overlay = background.overlay
        if (overlay is AyatCalendarDayOverlay.Image) {
            return@remember overlay.imageRes
        }
    }
    if (isToday && todayStyle.background is AyatCalendarHighlightBackground.Combined) {
        val background =
            todayStyle.background as AyatCalendarHighlightBackground.Combined
        val overlay = background.overlay
        if (overlay is AyatCalendarDayOverlay.Image) {
            return@remember overlay.imageRes
        }
    }
    null
}
