/*
 * Draws a full-width separator row for search results, with a bold title at the start and a bold
 * count at the end. Every function here is an extension on SearchDefaults, so each reads
 * background and text colours from that receiver's `colors`, while spacing and typography come
 * from ListeningTheme.
 */
package component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import d9.SearchDefaultsState as SearchDefaults
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme

/**
 * The count arrives as a ready-made string, so any number formatting is up to the caller.
 */
@Composable
fun SearchDefaults.SearchResultSeparator(
    title: String,
    count: String,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the colour also fills the padded area; the caller's
    // modifier is applied first and wraps the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.separatorBackground)
            .padding(
                horizontal = ListeningTheme.spacing.large,
                vertical = ListeningTheme.spacing.extraSmall,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween pushes the title to the start and the count to the end, and Top aligns both
        // to the top edge if their heights differ.
        SeparatorTitle(title)
        SearchResultCount(count)
    }
}

@Composable
private fun SearchDefaults.SeparatorTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // Copying bodyMedium keeps its other text attributes and only overrides the weight and the
    // separatorTitle colour.
    ListeningTextView(
        modifier = modifier,
        text = title,
        style = ListeningTheme.typography.bodyMedium
            .copy(fontWeight = FontWeight.Bold, color = colors.separatorTitle)
    )
}

@Composable
private fun SearchDefaults.SearchResultCount(
    count: String,
    modifier: Modifier = Modifier
) {
    // Uses the same style as the title, except the colour comes from separatorCount.
    ListeningTextView(
        modifier = modifier,
        text = count,
        style = ListeningTheme.typography.bodyMedium
            .copy(
                fontWeight = FontWeight.Bold,
                color = colors.separatorCount
            ),
    )
}

@Preview(showBackground = true)
@Composable
private fun SearchDefaults.SurahSearchResultSeparatorPreview() {
    ListeningTheme {
        // Sample values let the preview show both ends of the row.
        SearchResultSeparator(title = "Surah", count = "13")
    }
}
