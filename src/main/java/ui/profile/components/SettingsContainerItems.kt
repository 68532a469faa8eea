/*
 * Builds the settings list's rows from the app theme. A group header is padded text in the outline
 * colour at weight 700. A clickable item is a full-width, vertically centred row: an optional
 * padded icon, then SettingItemContainer, which receives the title and the click.
 */
package ui.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.ui.AyatTextView

/**
 * The settings list's rows: group headers and tappable items with an optional leading icon.
 */
object SettingsContainer {
    /** A group's upper-case title. */
    @Composable
    fun GroupHeader(title: String, modifier: Modifier = Modifier) {
        // The 20 dp horizontal padding matches the 20 dp start padding of a leading icon in
        // ClickableListItem, so headers and icons line up at the same inset.
        AyatTextView(
            text = title,
            modifier = modifier.padding(horizontal = 20.dp, vertical = MelrorexTheme.spacing.small),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.colorScheme.outline,
                fontWeight = FontWeight.W700,
            ),
        )
    }

    /** A tappable row: the icon, if any, then the item as [SettingItemContainer] draws it. */
    @Composable
    fun ClickableListItem(
        title: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
    ) {
        // The row has no click handling of its own; only SettingItemContainer receives onClick, so
        // taps on the icon area do nothing here.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon nothing is added, and SettingItemContainer starts at the row's start
            // edge.
            if (leadingIcon != null) {
                Row(modifier = Modifier.padding(start = 20.dp)) { leadingIcon() }
            }
            SettingItemContainer(title = title, onClick = onClick)
        }
    }
}
