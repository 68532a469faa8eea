/*
 * Draws one ayah as a rounded card in Compose, with the Arabic text, its number and, optionally,
 * the transliteration and translation stacked in a column. AyahItem lays out the card background
 * and the content as two children of one Box. AyahContent then chooses which text rows appear.
 * Every composable is an extension on AyahViewState: colors come from its colors(), and the ayah's
 * size, weight, alignment and line height come from its state.
 */
package components2

import theme.ListeningThemeValues as ListeningTheme
import textview.ListeningQuranTextView
import textview.ListeningTextView
import S8.AyahUiState
import S8.AyahViewState
import U7.TextStyleSpec
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quran.listening.R

@Composable
fun AyahViewState.AyahItem(
    ayah: String,
    arabicAyahNumber: String,
    ayahTransliteration: String,
    ayahTranslation: String,
    backgroundColor: Color,
    highlighted: Boolean,
    showTranslation: Boolean,
    modifier: Modifier = Modifier
) {
    // The border is always drawn at 2dp, so toggling the highlight changes only its color, never
    // the card's shape.
    val color: Color = if (highlighted) (colors().highlightBorderColor) else Color.Transparent
    Box(
        modifier = modifier.padding(vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes this box to whatever the content below measures, so the card grows
        // with the text. Its 8dp horizontal inset plus the 20dp padding on the text rows leaves
        // 12dp between the card edge and the text.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(horizontal = 8.dp)
                .border(
                    width = 2.dp,
                    color = color,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(12.dp)
                )
        )
        AyahContent(ayah, arabicAyahNumber, ayahTransliteration, ayahTranslation, showTranslation)
    }
}

@Composable
private fun AyahViewState.AyahContent(
    ayah: String,
    arabicAyahNumber: String,
    ayahTransliteration: String,
    ayahTranslation: String,
    showTranslation: Boolean
) {
    // animateContentSize animates the height change when showTranslation flips and rows are added
    // or removed.
    Column(
        modifier = Modifier.padding(vertical = 12.dp).animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Ayah(ayah, arabicAyahNumber)
        if (showTranslation) {
            // An empty transliteration gets no row, which avoids an extra 8dp spacedBy gap and a
            // blank line.
            if (ayahTransliteration.isNotEmpty()) {
                AyahTransliteration(ayahTransliteration)
            }
            AyahTranslation(ayahTranslation)
        }
    }
}

@Composable
private fun AyahViewState.Ayah(
    ayah: String,
    arabicAyahNumber: String,
    modifier: Modifier = Modifier
) {
    // Right-to-left layout makes Start and End alignments from the ayah style resolve for Arabic
    // text.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // state.value must hold an AyahUiState; any other type makes this cast throw.
        val aya: TextStyleSpec = (state.value as AyahUiState).ayahTextStyle
        val font = FontFamily(
            Font(R.font.vazeh_bold)
        )
        // Only the number span takes the number color and this font; the ayah text keeps the color
        // and font of textStyle.
        val newaya = buildAnnotatedString {
            append(ayah)
            // Zero-width non-joiner between the ayah text and its number
            append("\u200C")
            withStyle(
                style = SpanStyle(
                    color = colors().ayahNumberColor,
                    fontFamily = font
                )
            ) {
                append(arabicAyahNumber)
            }
        }
        // Starts from bodyLarge, then overrides size, weight, alignment and line height with the
        // ayah style so the user's text settings apply.
        val textStyle = ListeningTheme.typography.bodyLarge.copy(
            color = colors().ayahTextColor,
            fontSize = aya.fontSize,
            fontWeight = aya.fontWeight,
            textAlign = aya.textAlign,
            lineHeight = aya.lineHeight

        )
        ListeningQuranTextView(
            text = newaya,
            modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
            style = textStyle
        )
    }
}

@Composable
private fun AyahViewState.AyahTransliteration(
    ayahTransliteration: String,
    modifier: Modifier = Modifier
) {
    ListeningTextView(
        text = ayahTransliteration,
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
        style = ListeningTheme.typography.bodyLarge.copy(
            color = colors().transliterationColor,
            fontWeight = FontWeight.Medium
        )
    )
}

@Composable
private fun AyahViewState.AyahTranslation(ayahTranslation: String, modifier: Modifier = Modifier) {
    // Translation uses a fixed 14sp instead of following the ayah style's font size.
    ListeningTextView(
        text = ayahTranslation,
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
        style = ListeningTheme.typography.bodyLarge.copy(
            color =  colors().translationColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    )
}
