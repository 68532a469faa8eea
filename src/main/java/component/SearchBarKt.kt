/*
 * Builds a search header in Compose: a row holding caller-supplied action slots followed by a
 * single-line outlined text field, with a divider underneath. Every composable here is an
 * extension on SearchDefaultsState, so each one reads the receiver's colors for icons, text,
 * container and indicator without passing them as arguments. The query is hoisted. The caller owns
 * the text and gets each edit through onQueryChange. The clear button only invokes onClear and
 * leaves resetting the text to the caller.
 */
package component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quran.listening.R
import divider.ListeningHorizontalDivider
import d9.SearchDefaultsState
import textfield.ListeningOutlineTextField
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun SearchDefaultsState.SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    searchBarActions: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 12dp top padding and the 12dp spacing put the divider 12dp below the row. The modifier
    // applies only to this outer column, not to the row or the field.
    Column(
        modifier = modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SearchBarContent(
            query = query,
            onQueryChange = onQueryChange,
            onClear = onClear,
            searchBarActions = searchBarActions,
        )

        ListeningHorizontalDivider(
            color = colors.divider,
            thickness = 1.5.dp,
        )
    }
}

@Composable
private fun SearchDefaultsState.SearchBarContent(
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    searchBarActions: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Actions are emitted before the field, so a back button sits to its left. Start padding
    // follows the theme item spacing while the end padding is fixed at 20dp, so the row is not
    // symmetric.
    Row(
        modifier = modifier.padding(
            start = ListeningTheme.spacing.itemSpacing,
            end = 20.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        searchBarActions()

        SearchTextField(
            query = query,
            onQueryChange = onQueryChange,
            onClear = onClear,
        )
    }
}

@Composable
private fun SearchDefaultsState.SearchTextField(
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field is controlled, because its value always comes from query. If the caller does not
    // write the new text back into query, typed characters disappear on the next recomposition.
    ListeningOutlineTextField(
        value = query,
        onValueChange = { onQueryChange(it) },
        modifier = modifier,
        singleLine = true,
        leadingIcon = {
            SearchTextFieldIcon(
                painter = painterResource(R.drawable.ic_search),
                color = colors.searchIcon,
                modifier = Modifier.padding(start = 20.dp, end = 12.dp),
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // The clear button exists only while query has text. For an empty string the
                // trailing slot renders nothing.
                SearchTextFieldTrailingIconButton(
                    onClear = onClear,
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
        },
        style = ListeningTheme.typography.labelLarge.copy(
            color = colors.text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        ),
        colors = TextFieldDefaults.colors().copy(
            focusedContainerColor = colors.focusedContainer,
            unfocusedContainerColor = colors.unfocusedContainer,
            focusedIndicatorColor = colors.focusedIndicator,
            unfocusedIndicatorColor = colors.unfocusedIndicator,
        ),
    )
}

/**
 * The icon is decorative, so a null contentDescription leaves it undescribed for accessibility.
 * The tint comes from the color argument rather than directly from the receiver's colors.
 */
@Composable
private fun SearchDefaultsState.SearchTextFieldIcon(
    painter: Painter,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}

@Composable
private fun SearchDefaultsState.SearchTextFieldTrailingIconButton(
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // IconButton gives the icon a click target. Its onClick hands onClear straight through without
    // touching the text.
    IconButton(
        onClick = onClear,
        modifier = modifier,
    ) {
        SearchTextFieldIcon(
            painter = painterResource(R.drawable.ic_clear),
            color = colors.clearIcon,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchTextFieldPreview(defaults: SearchDefaultsState) {
    ListeningTheme {
        // Preview state starts non-empty so the clear button is shown. Because onClear is a no-op
        // here, tapping it does not empty the preview field.
        var query by remember { mutableStateOf("Salam") }

        defaults.SearchBar(
            query = query,
            onQueryChange = { query = it },
            onClear = {},
            searchBarActions = {
                IconButton(onClick = {}) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                    )
                }
            },
        )
    }
}
