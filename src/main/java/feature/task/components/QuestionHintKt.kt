/*
 * Shows a question hint as one row: a small image loaded from the `icon` string beside
 * HTML-formatted text in extra-bold body style, with a themed preview.
 */
package feature.task.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatHtmlTextView

@Composable
fun QuestionHint(
    htmlText: String,
    icon: String,
    modifier: Modifier = Modifier,
) {
    // Spacing between icon and text comes from the theme's medium spacing, and both children are
    // centered vertically so a one-line hint lines up with the icon.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is held to a fixed 24dp square whatever the size of the loaded image.
        AyatAsyncImage(
            imageUrl = icon,
            modifier = Modifier.size(24.dp)
        )

        // `weight(1f)` gives the text all the width left after the icon, so long hints wrap
        // instead of pushing the icon out of the row.
        AyatHtmlTextView(
            html = htmlText,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.ExtraBold)
        )

    }
}

@Preview(showBackground = true)
@Composable
private fun QuestionHintPreview() {
    // `AyatTheme` and `AppTheme` refer to the same import, so this wrapper supplies the spacing
    // and typography the hint reads.
    AyatTheme {
        QuestionHint(
            htmlText = "Choose the correct <b> Arabic </b> word.",
            icon = ""
        )
    }
}
