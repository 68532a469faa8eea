/*
 * Renders a profile milestones section: a bold heading above a bordered box that holds two
 * milestone progress bars. ProfileMilestoneContainer is the public entry point. It places the
 * heading first, then the private MilestonesContainer, and forwards its four icon and value
 * arguments unchanged. The caller's modifier reaches only the outer column.
 */
package ui.profile.components

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.ui.AyatTextView
import progress.AyatMilestoneProgress

/**
 * Places the current and next milestone bars side by side inside a rounded border, sizing both
 * from the width left inside the box's padding.
 */
@Composable
private fun MilestonesContainer(
    currentMilestoneIcon: String,
    currentMilestone: Int,
    nextMilestoneIcon: String,
    nextMilestone: Int,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier =
            modifier
                .padding(top = MelrorexTheme.spacing.medium)
                .border(
                    width = 2.dp,
                    color = MelrorexTheme.extendedColors.border,
                    shape = MelrorexTheme.roundedCornerShape.medium
                )
                .padding(20.dp),
    ) {
        // maxWidth already excludes the 20.dp padding on each side, so a 340.dp slot gives 300.dp
        // here and a bar width of 264.dp.
        val progressWidth = maxWidth - 36.dp
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            AyatMilestoneProgress(
                showPercent = true,
                percentage = currentMilestone,
                icon = currentMilestoneIcon,
                modifier = Modifier.width(progressWidth),
            )
            // showPercent is false here, so only the current milestone bar asks for its percentage
            // to be shown.
            AyatMilestoneProgress(
                showPercent = false,
                percentage = nextMilestone,
                icon = nextMilestoneIcon,
                modifier = Modifier.width(progressWidth),
            )
        }
    }
}

@Composable
fun ProfileMilestoneContainer(
    currentMilestoneIcon: String,
    currentMilestone: Int,
    nextMilestoneIcon: String,
    nextMilestone: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading starts from the theme's bodyLarge style with size and weight overridden to
        // 20.sp and W700.
        AyatTextView(
            text = stringResource(R.string.milestones),
            style =
                MelrorexTheme.typography.bodyLarge.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700,
                ),
        )
        // No modifier is passed, so the inner box uses its default and only the column takes the
        // caller's modifier.
        MilestonesContainer(
            currentMilestoneIcon = currentMilestoneIcon,
            currentMilestone = currentMilestone,
            nextMilestoneIcon = nextMilestoneIcon,
            nextMilestone = nextMilestone,
        )
    }
}
