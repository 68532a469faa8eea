/*
 * Renders one search hit that pairs surah heading details with an ayah shown as styled HTML text.
 * The public extension on SearchDefaults builds a clickable, padded column, places
 * SurahSearchResultInfo above the private Ayah, and passes its own receiver down so Ayah can read
 * the text style state and colors. Ayah builds its style and forces right-to-left layout around
 * the HTML view.
 */
package component

import clickable.listeningClickable as ayahClickable
import app.listening.ListeningTextDefaults
import d9.SearchDefaultsState as SearchDefaults
import textview.ListeningHtmlTextView
import theme.ListeningThemeValues as ListeningTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

@Composable
private fun Ayah(
    defaults: SearchDefaults,
    text: String,
    modifier: Modifier = Modifier
) {
    // Only the size, weight, line height and alignment of this ayah style are used below, and the
    // color comes from defaults.colors.
    val ayahTextStyle = defaults.textStylesState.value.ayahTextStyle
    // Ayah text is always laid out right-to-left
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // The theme's bodyMedium style supplies every attribute not overridden here, and the font
        // family always comes from ListeningTextDefaults, so changing the ayah style's family has
        // no effect on this text.
        val textStyle = ListeningTheme.typography.bodyMedium.copy(
            color = defaults.colors.color,
            fontSize = ayahTextStyle.fontSize,
            fontWeight = ayahTextStyle.fontWeight,
            fontFamily = ListeningTextDefaults.fontFamily,
            lineHeight = ayahTextStyle.lineHeight,
            textAlign = ayahTextStyle.textAlign
        )

        ListeningHtmlTextView(
            html = text,
            modifier = modifier,
            style = textStyle
        )
    }
}

@Composable
public fun SearchDefaults.AyahSearchResultItem(
    englishName: String,
    arabicName: String,
    pageInfo: String,
    ayah: String,
    onAyah: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable is chained before padding, so the padded inset around the content also responds to
    // onAyah.
    Column(
        modifier = modifier
            .ayahClickable(onClick = onAyah)
            .padding(
                horizontal = ListeningTheme.spacing.horizontal,
                vertical = ListeningTheme.spacing.vertical
            ),
        verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.vertical),
        horizontalAlignment = Alignment.Start
    ) {
        SurahSearchResultInfo(
            title = englishName,
            subTitle = arabicName,
            pageInfo = pageInfo,
            modifier = Modifier
                .fillMaxWidth()
        )
        // The extension receiver is handed over explicitly because Ayah is a private plain
        // function that takes the defaults as a parameter.
        Ayah(
            defaults = this@AyahSearchResultItem,
            text = ayah,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun AyahSearchResultItemPreview(
    defaults: SearchDefaults
) {
    ListeningTheme {
        // Sample strings embed span tags with inline colors to show highlighted matches passing
        // through the HTML text views.
        defaults.AyahSearchResultItem(
            englishName = "2. Al-<span style=\"color: #009689\">Ba</span>qara",
            arabicName = "\u0627\u0644<span style=\"color: #009689\">\u0628\u0642</span>\u0631\u0629",
            ayah = "<span style=\"color: #009689\">\u0628\u0650\u0633\u0652\u0645</span>\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645",
            pageInfo = "Page 12",
            onAyah = {}
        )
    }
}
