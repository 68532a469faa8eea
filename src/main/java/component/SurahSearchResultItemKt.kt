/*
 * Draws one clickable row of a surah search result list with Jetpack Compose, as extensions on
 * SearchDefaultsState, which supplies the colors and text styles. SurahSearchResultItem makes the
 * row full width and clickable, pads it and passes it to SurahSearchResultInfo. That row puts a
 * column of the two names at the start and the page label with an arrow at the end. Both names go
 * through ListeningHtmlTextView, so callers can put inline span markup in them. Each name switches
 * to the Arabic font family when it contains a character in the listed Unicode ranges.
 */
package component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.quran.listening.R
import app.listening.ListeningTextDefaults
import clickable.listeningClickable
import d9.SearchDefaultsState
import theme.ListeningThemeValues as ListeningTheme
import androidx.compose.ui.text.font.FontFamily.Companion.Default as defaultFontFamily
import textview.ListeningHtmlTextView
import textview.ListeningTextView

@Composable
private fun SearchDefaultsState.SurahName(
  title: String,
  subTitle: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.medium),
    horizontalAlignment = Alignment.Start
  ) {
    TranslatedSurahName(text = title)
    SurahName(text = subTitle)
  }
}

@Composable
private fun SearchDefaultsState.SurahName(
  text: String,
  modifier: Modifier = Modifier
) {
  // Size, weight, alignment and line height come from the Arabic surah name style. Color comes
  // from subTitleColor, and every other property comes from bodyLarge.
  val arabicNameStyle = textStylesState.value.arabicSurahNameTextStyle
  val baseStyle = ListeningTheme.typography.bodyLarge
  // Texts containing Arabic script use the Arabic font family
  val arabicRegex = "[\\u0600-\\u06FF\\u0750-\\u077F\\u08A0-\\u08FF]".toRegex()
  // One matching character is enough to pick the Arabic font. With the preview values, the
  // subtitle gets the Arabic font and "2. Al-…" keeps the default font.
  ListeningHtmlTextView(
      html = text,
      modifier = modifier,
      style = baseStyle.copy(
          fontFamily = if (arabicRegex.containsMatchIn(text)) ListeningTextDefaults.arabicFontFamily else defaultFontFamily,
          color = colors.subTitleColor,
          fontSize = arabicNameStyle.fontSize,
          fontWeight = arabicNameStyle.fontWeight,
          textAlign = arabicNameStyle.textAlign,
          lineHeight = arabicNameStyle.lineHeight
      )
  )
}

@Composable
private fun SearchDefaultsState.SurahPageInfo(
  pageInfo: String,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(20.dp)
  ) {
    ListeningTextView(
        text = pageInfo,
        style = ListeningTheme.typography.bodySmall.copy(
            color = colors.pageInfoColor,
            fontWeight = FontWeight.SemiBold
        )
    )

    // Null contentDescription leaves the arrow without a description for accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_end),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colors.iconTint
    )
  }
}

@Composable
fun SearchDefaultsState.SurahSearchResultInfo(
  title: String,
  subTitle: String,
  pageInfo: String,
  modifier: Modifier = Modifier
) {
  // SpaceBetween pushes the names to the start edge and the page info to the end edge.
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    SurahName(title, subTitle)
    SurahPageInfo(pageInfo)
  }
}

@Composable
fun SearchDefaultsState.SurahSearchResultItem(
  title: String,
  subTitle: String,
  pageInfo: String,
  onSurah: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Clickable is applied before the padding, so the tap area includes the padded space around the
  // content.
  val updatedModifier = modifier.fillMaxWidth().listeningClickable(onClick = onSurah)
  SurahSearchResultInfo(title, subTitle, pageInfo, updatedModifier
      .padding(horizontal = ListeningTheme.spacing.large, vertical = ListeningTheme.spacing.small))
}

@Composable
@Preview(showBackground = true)
private fun SearchDefaultsState.SurahSearchResultItemPreview() {
  ListeningTheme {
    SurahSearchResultItem(
        title = "2. Al-<span style=\"color: #009689\">Ba</span>qara",
        subTitle = "\u0627\u0644<span style=\"color: #009689\">\u0628\u0642</span>\u0631\u0629",
        pageInfo = "Page 12",
        onSurah = {}
    )
  }
}

/**
 * Runs the same Arabic-range check as SurahName, but colors the text with titleColor in semi-bold.
 */
@Composable
private fun SearchDefaultsState.TranslatedSurahName(
  text: String,
  modifier: Modifier = Modifier
) {
  ListeningHtmlTextView(
      html = text,
      modifier = modifier,
      style = ListeningTheme.typography.bodyLarge.copy(
          fontFamily = if ("[\\u0600-\\u06FF\\u0750-\\u077F\\u08A0-\\u08FF]".toRegex()
                  .containsMatchIn(text)
          ) ListeningTextDefaults.arabicFontFamily else defaultFontFamily
          ,
          color = colors.titleColor,
          fontWeight = FontWeight.SemiBold
      )
  )
}
