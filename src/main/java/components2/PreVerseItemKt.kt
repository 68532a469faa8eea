/*
 * Renders one pre-verse line in the Quran text view, overriding bodyLarge with the size, line
 * height, weight and alignment held in the state's current preVerseStyle.
 */
package components2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import S8.AyahViewState
import textview.ListeningQuranTextView
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun AyahViewState.PreVerseItem(
    preVerse: String,
    modifier: Modifier = Modifier,
) {
    val uiState = state.value
    val preVerseStyle = uiState.preVerseStyle
    // Only these four fields and the color replace bodyLarge values; every other bodyLarge
    // attribute is kept as the theme defines it.
    ListeningQuranTextView(
        text = preVerse,
        style = ListeningTheme.typography.bodyLarge.copy(
            fontSize = preVerseStyle.fontSize,
            lineHeight = preVerseStyle.lineHeight,
            fontWeight = preVerseStyle.fontWeight,
            textAlign = preVerseStyle.textAlign,
            color = colors().preVerseText,
        ),
        modifier = modifier.padding(top = ListeningTheme.spacing.small).fillMaxWidth(),
    )
}
