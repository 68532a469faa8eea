/*
 * Shows the empty state for a search with no results: a large icon, a bold title and a lighter
 * description, centered on screen. The public extension lays out a full-size column and passes its
 * receiver SearchDefaultsState to three private helpers, which read only colors from it. Spacing
 * and base typography come from ListeningTheme.
 */
package component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quran.listening.R
import d9.SearchDefaultsState
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun SearchDefaultsState.EmptySearchResult(
    modifier: Modifier = Modifier,
) {
    val spacing = ListeningTheme.spacing
    // spacedBy with CenterVertically puts spacing.medium between the children and centers the
    // whole group, so the block sits mid-screen rather than at the top.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            spacing.medium,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon's bottom padding adds spacing.large on top of the medium gap, so the icon sits
        // further from the text than the title sits from the description.
        EmptyIcon(this@EmptySearchResult, Modifier.padding(bottom = spacing.large))
        EmptyTitle(this@EmptySearchResult, stringResource(R.string.search_empty_title))
        EmptyDescription(this@EmptySearchResult, stringResource(R.string.search_empty_description))
    }
}

@Composable
private fun EmptyIcon(
    state: SearchDefaultsState,
    modifier: Modifier = Modifier
) {
    // With a null contentDescription, accessibility services skip the icon, and the title carries
    // the meaning.
    Icon(
        modifier = modifier.size(120.dp),
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        tint = state.colors.iconTint
    )
}

@Composable
private fun EmptyTitle(
    state: SearchDefaultsState,
    text: String,
    modifier: Modifier = Modifier
) {
    val style = ListeningTheme.typography

    // Starts from bodyMedium and overrides only color, size and weight.
    ListeningTextView(
        text = text,
        modifier = modifier,
        style = style.bodyMedium.copy(
            color = state.colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
private fun EmptyDescription(
    state: SearchDefaultsState,
    text: String,
    modifier: Modifier = Modifier
) {
    val style = ListeningTheme.typography

    // Keeps bodyMedium's size and uses textSecondary with Medium weight, so it reads as less
    // prominent than the title.
    ListeningTextView(
        text = text,
        modifier = modifier,
        style = style.bodyMedium.copy(
            color = state.colors.textSecondary,
            fontWeight = FontWeight.Medium
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun EmptySearchResultPreview(
    state: SearchDefaultsState,
) {
    ListeningTheme {
        state.EmptySearchResult()
    }
}
