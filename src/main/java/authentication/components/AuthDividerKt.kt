/*
 * Draws a full-width row in which a themed text caption sits between two horizontal dividers that
 * share the remaining width equally.
 */
package authentication.components

import ai.melrorex.android.feature.authentication.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatHorizontalDivider
import app.ui.AyatTextView

@Composable
fun OrContinueDivider(modifier: Modifier = Modifier) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both dividers carry weight 1f, so the Row halves the width left over after the caption
        // and the caption stays centred.
        AyatHorizontalDivider(
            modifier = Modifier.weight(1f)
        )

        // The caption is measured at its natural width plus medium horizontal padding, and its
        // font size is fixed at 18sp whatever size bodyMedium uses.
        AyatTextView(
            text = stringResource(R.string.or_continue_with),
            modifier = Modifier.padding(horizontal = MelrorexTheme.spacing.medium),
            style = MelrorexTheme.typography.bodyMedium.copy(color = MelrorexTheme.extendedColors.dividerText, fontSize = 18.sp)
        )

        AyatHorizontalDivider(
            modifier = Modifier.weight(1f)
        )
    }
}
