/*
 * Draws a fixed-height row of weekday labels, picking the Jalali or Gregorian name array from
 * resources and giving each label an equal share of the width.
 */
package ayat.calendar.day

import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AyatTextView

@Composable
fun AyatCalendarWeeksContainer(
    textStyle: TextStyle,
    isJalali: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on isJalali, so the array is reloaded only when the calendar system changes, not on
    // every recomposition.
    val weeks = remember(isJalali) {
        if (isJalali) {
            context.resources.getStringArray(R.array.week_days_jalali).toList()
        } else {
            context.resources.getStringArray(R.array.week_days_gregorian).toList()
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Labels appear in the array's order, and weight(1f) gives each the same width whatever
        // their count, so SpaceBetween has no spare space to spread.
        weeks.forEach {
            AyatTextView(
                text = it,
                modifier = Modifier.weight(1f),
                align = TextAlign.Center,
                style = textStyle
            )
        }
    }
}
