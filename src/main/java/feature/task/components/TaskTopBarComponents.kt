/*
 * Draws the task screen's top bar as a 64 dp row on the theme background: a close button, a
 * progress bar that takes the remaining width, and an optional energy counter. TaskTopBar converts
 * its 0..100 percentage into the 0..1 fraction the progress bar is given. Its onClick is passed
 * only to the close button.
 */
package feature.task.components

import ai.melrorex.android.feature.task.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatLinearProgress
import app.ui.AyatTextView

@Preview
@Composable
private fun TaskTopBarPreview() {
    AyatTheme {
        // With progress 10f, the preview shows the bar one tenth full.
        TaskTopBar(
            progress = 10f,
            energyAmount = "5",
            onClick = {},
        )
    }
}

/** [progress] is a percentage in the range 0..100. */
@Composable
fun TaskTopBar(
    progress: Float,
    energyAmount: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showEnergyInfo: Boolean = true,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MelrorexTheme.colorScheme.background)
            .padding(
                horizontal = MelrorexTheme.spacing.horizontalPadding,
                vertical = MelrorexTheme.spacing.verticalPadding
            ),

        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaskExitButton(
            onClick = onClick
        )

        // Dividing by 100 turns 10f into 0.1f. weight(1f) lets the bar fill whatever width the
        // button and the energy info leave.
        AyatLinearProgress(
            progress = progress / 100f,
            modifier = Modifier.weight(1f)
        )

        // When the energy info is hidden, the weighted progress bar grows into the freed space.
        if (showEnergyInfo) {
            EnergyInfo(text = energyAmount)
        }
    }
}

@Composable
private fun TaskExitButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button is sized by the theme's icon size, and tapping it calls the onClick that the bar
    // received.
    IconButton(
        modifier = modifier.size(MelrorexTheme.spacing.iconSize),
        onClick = onClick

    ) {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null // Decorative
        )
    }
}

@Composable
private fun EnergyInfo(text: String, modifier: Modifier = Modifier) {
    // Places the energy icon and the amount 2 dp apart, both aligned to the top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_energy),
            contentDescription = null
        )

        // Shows the amount string exactly as given, in bold 18 sp with the theme's energy text
        // color; these values override the size and weight from bodyMedium.
        AyatTextView(
            text = text,
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.energyText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            ),
        )
    }
}
