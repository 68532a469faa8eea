/*
 * Preview content that shows the calendar pager with its default arguments and a small top padding
 * from the theme spacing.
 */
package ayat.calendar.day

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.MelrorexTheme

@Composable
internal fun CalendarPagerPreviewContent() {
    AyatCalendarPagerView(
        modifier = Modifier.padding(top = MelrorexTheme.spacing.small)
    )
}
