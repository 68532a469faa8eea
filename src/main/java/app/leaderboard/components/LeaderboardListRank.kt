/*
 * Shows a leaderboard rank either as a medal image or as a colored number. Ranks 1 to 3 use the
 * icon strings that the caller passes in, loaded as images. Any other rank is drawn as text tinted
 * by the player's zone. Both branches use the same theme size, so rank cells line up across rows.
 */
package app.leaderboard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone
import app.ui.AyatTextView

@Composable
fun LeaderboardListRank(
    rank: Int,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    zone: LeaderboardZone,
    modifier: Modifier = Modifier
) {
    // Only ranks 1, 2 and 3 map to an icon; zero, negative numbers and anything above 3 give null
    // and fall through to the text branch.
    val rankIcon: String? = when (rank) {
        1 -> firstRankIcon
        2 -> secondRankIcon
        3 -> thirdRankIcon
        else -> null
    }
    if (rankIcon == null) {
        // This `when` covers every zone with no `else` branch, so a new zone value must get a
        // color here. For example, rank 7 in RELEGATED renders "7" in the theme's error color.
        val zoneColor = when (zone) {
            LeaderboardZone.PROMOTED -> MelrorexTheme.extendedColors.promotedColor
            LeaderboardZone.RELEGATED -> MelrorexTheme.colorScheme.error
            LeaderboardZone.STAYED -> MelrorexTheme.extendedColors.stayedColor
        }
        Box(
            modifier = modifier.requiredSize(MelrorexTheme.spacing.rankIcon),
            contentAlignment = Alignment.Center
        ) {
            AyatTextView(
                text = rank.toString(),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = zoneColor,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    } else {
        // The chosen icon string goes straight to the async image loader with the same required
        // size as the text box.
        AyatAsyncImage(
            rankIcon,
            modifier = modifier.requiredSize(MelrorexTheme.spacing.rankIcon)
        )
    }
}
