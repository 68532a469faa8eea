/*
 * Shows step progress as a rounded bar that fills the rest of the row, followed by a "current /
 * total" label in the theme's label color. The fraction is currentStep divided by totalSteps as
 * floats, so step 3 of 5 gives 0.6.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.designsystem.AyatTheme as AppTheme
import app.ui.AyatTextView

@Composable
fun StepProgressBar(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier
) {
    val spacing = AppTheme.spacing
    Row(
        modifier = modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A 50 percent corner radius gives fully rounded ends.
        val shape = RoundedCornerShape(50)
        // Float division means a totalSteps of zero yields Infinity or NaN instead of throwing.
        AyatLinearProgress(
            progress = (currentStep.toFloat() / totalSteps),
            modifier = Modifier
                .weight(1f),
            shape = shape
        )
        // The label only wraps its text, so the weighted bar takes all remaining width.
        AyatTextView(
            text = "$currentStep / $totalSteps",
            modifier = Modifier.wrapContentWidth().padding(start = spacing.small),
            style = AppTheme.typography.titleMedium.copy(
                color = AppTheme.extendedColors.labelText,
                fontSize = 20.sp
            )
        )
    }
}


@Preview
@Composable
private fun StepProgressBarPreview() {
    StepProgressBar(currentStep = 3, totalSteps = 5)
}
