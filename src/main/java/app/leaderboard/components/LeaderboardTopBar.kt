/*
 * Draws a leaderboard header row with a title, an optional subtitle beneath it, and an optional
 * clock icon with a day count at the trailing edge. The text column takes whatever width the day
 * count leaves, and the row's vertical alignment depends on whether a subtitle is present.
 */
package app.leaderboard.components

import ai.melrorex.android.feature.leaderboard.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AyatTextView
import app.designsystem.MelrorexTheme

/**
 * Passing null for subtitle or days leaves that part out; both default to null, so by default only
 * the title is shown.
 */
@Composable
fun LeaderboardTopBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    days: Int? = null,
) {
    // With a non-empty subtitle the row aligns to the top, so the day count lines up with the
    // title rather than the middle of both text lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrorexTheme.spacing.horizontal,
                vertical = MelrorexTheme.spacing.vertical,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = if (subtitle.isNullOrEmpty()) Alignment.CenterVertically else Alignment.Top,
    ) {
        // Weight 1 gives this column all the width the day count does not use, which pushes the
        // day count to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
            horizontalAlignment = Alignment.Start,
        ) {
            AyatTextView(
                text = title,
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.onSurface,
                    fontSize = 20.sp
                )
            )

            // Only null hides the subtitle; an empty string still adds a text entry.
            if (subtitle != null) {
                AyatTextView(
                    text = subtitle,
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.extendedColors.subtitle,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }

        // Only null hides the day count; zero or negative values are still shown.
        if (days != null) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_clock_circle),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(20.dp),
                    colorFilter = ColorFilter.tint(MelrorexTheme.colorScheme.secondary)
                )

                // The number is passed as the format argument of the count_days string resource.
                AyatTextView(
                    text = stringResource(R.string.count_days, days),
                    style = MelrorexTheme.typography.bodySmall.copy(
                        color = MelrorexTheme.colorScheme.secondary,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
