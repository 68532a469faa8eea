/*
 * Composables for a bottom navigation bar: a full-size row holds the item cells, and each item
 * shows an icon above a bold label. The item is a RowScope extension, so it can only be placed
 * inside a row such as the bar's, where its weight applies. Items keep no state: the caller passes
 * the selected flag and the click handler, and the flag alone picks which icon and text colour are
 * drawn.
 */
package app.bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.designsystem.MelrorexTheme
import app.ui.AyatTextView

/**
 * The caller's modifier is extended with fillMaxSize, so the bar's height and width come from the
 * constraints its parent gives it.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Absolute.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Each visual property comes in a selected and unselected pair, and `selected` chooses one of each
 * on every recomposition, so switching tabs only needs a new flag value.
 */
@Composable
fun RowScope.BottomNavigationBarItem(
    @DrawableRes selectedIcon: Int,
    @DrawableRes unSelectedIcon: Int,
    @StringRes title: Int,
    selected: Boolean,
    unSelectedTextColor: Color,
    selectedTextColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val painter = painterResource(id = if (selected) selectedIcon else unSelectedIcon)
    val textColor = if (selected) selectedTextColor else unSelectedTextColor

    // A weight of 1f on every item splits the row's width equally among them, and fillMaxHeight
    // with clickable on the whole column makes the full cell the touch target, not just the icon.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .weight(
                weight = 1f
            )
            .fillMaxHeight()
            .clickable {
                onClick()
            },
    ) {
        // A null contentDescription leaves the icon out of accessibility, so the label text below
        // is what describes the item.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(MelrorexTheme.spacing.iconSize)
        )

        // The label copies the theme's labelSmall style and overrides only colour and weight, so
        // the other style values still come from the theme.
        AyatTextView(
            text = stringResource(id = title),
            modifier = Modifier.padding(top = MelrorexTheme.spacing.labelPadding),
            style = MelrorexTheme.typography.labelSmall.copy(
                color = textColor,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
