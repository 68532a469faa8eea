/*
 * Lays out a surah title banner: a rounded, bordered, tinted row that puts the name between two
 * decoration icons, the second turned 180 degrees. SurahHeader builds the row and hands the parts
 * to two private helpers. SurahName styles the text from the state's surahNameStyle.
 * SurahNameDecoration draws the tinted icon. Every color comes from colors() on the AyahViewState
 * receiver.
 */
package components2

import androidx.compose.material3.Icon
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.quran.listening.R
import S8.AyahViewState
import textview.ListeningQuranTextView
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun AyahViewState.SurahHeader(
    surahName: String,
    modifier: Modifier = Modifier,
) {
    // One shape serves both clip and border, so the background is cut to the same rounded corners
    // that the 1 dp stroke follows.
    val shape = ListeningTheme.roundedCornerShape.medium
    // SpaceBetween pins the two decorations to the ends, inside 4 dp of horizontal padding, and
    // places the name midway between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors().surahHeaderBackground)
            .border(1.dp, colors().surahHeaderBorder, shape)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SurahNameDecoration()
        SurahName(surahName)
        // Trailing decoration is the leading one mirrored
        SurahNameDecoration(
            Modifier.rotate(180f),
        )
    }
}

@Composable
private fun AyahViewState.SurahName(surahName: String, modifier: Modifier = Modifier) {
    // As in PreVerseItem, only size, line height, weight and alignment come from the state style;
    // the rest stays as in bodyLarge.
    val surahNameStyle = state.value.surahNameStyle
    ListeningQuranTextView(
        text = surahName,
        style = ListeningTheme.typography.bodyLarge.copy(
            fontSize = surahNameStyle.fontSize,
            lineHeight = surahNameStyle.lineHeight,
            fontWeight = surahNameStyle.fontWeight,
            textAlign = surahNameStyle.textAlign,
            color = colors().surahNameText,
        ),
        modifier = modifier,
    )
}

@Composable
private fun AyahViewState.SurahNameDecoration(
    modifier: Modifier = Modifier,
) {
    // Icon applies the tint over the drawable's own colors, and the null contentDescription keeps
    // the ornament out of accessibility reading.
    Icon(
        painterResource(R.drawable.ic_surah_name_decoration),
        contentDescription = null,
        modifier = modifier,
        tint = colors().surahDecorationTint,
    )
}

@Preview
@Composable
private fun SurahNameItemPreview() {
    ListeningTheme {
    }
}
