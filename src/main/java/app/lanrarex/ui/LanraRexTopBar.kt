/*
 * Draws a top bar made of a full-width row of two icon buttons above a 1.5 dp divider.
 * LanraRexTopBar stacks the row and the divider in a Column. LanraRexTopBarButtons places a search
 * button and a more button at opposite edges. Each button is a TopBarButton, which wraps
 * AyatFrameIconButton with a fixed border colour, icon size and padding. The two click lambdas are
 * passed down unchanged, and no state is held here. The preview renders the bar inside AyatTheme
 * with empty callbacks.
 */
package app.lanrarex.ui

import ai.melrorex.android.core.designsystem.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import app.designsystem.MelrorexTheme
import androidx.compose.foundation.layout.PaddingValues
import app.designsystem.components.AyatHorizontalDivider
import app.designsystem.icons.AyatFrameIconButton

@Composable
fun LanraRexTopBar(
    onSearchButton: () -> Unit,
    onMoreButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only on this Column, so width or padding set by the caller does
    // not reach the inner row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LanraRexTopBarButtons(
            onSearchButton = onSearchButton,
            onMoreButton = onMoreButton
        )
        AyatHorizontalDivider(
            thickness = 1.5.dp
        )
    }

}

@Composable
private fun LanraRexTopBarButtons(
    onSearchButton: () -> Unit,
    onMoreButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is needed for SpaceBetween to push the two buttons to opposite edges; without
    // it the row would wrap its content and the buttons would sit together.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopBarButton(
            icon = R.drawable.ic_search,
            onClick = onSearchButton
        )

        // This icon comes from a different R class than the search icon above, so each drawable is
        // looked up in its own resource package.
        TopBarButton(
            icon = app.quran.listening.R.drawable.ic_more,
            onClick = onMoreButton
        )
    }
}

@Composable
private fun TopBarButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The border colour is read from MelrorexTheme.extendedColors each time this composes, so it
    // follows whichever theme values are in scope.
    AyatFrameIconButton(
        iconRes = icon,
        borderColor = MelrorexTheme.extendedColors.frameIconButtonBorder,
        iconSize = 28.dp,
        contentPadding = PaddingValues(12.dp),
        onClick = onClick,
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun LanraRexTopBarPreview() {
    AyatTheme {
        LanraRexTopBar(
            onSearchButton = {},
            onMoreButton = {}
        )
    }
}
