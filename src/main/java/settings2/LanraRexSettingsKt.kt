/*
 * Builds a settings panel of three tappable rows (bookmark, recitation, favorite ayah) inside one
 * bordered, rounded box. LanraRexSettings turns the given ListeningSettingsState into a ThemeState
 * and passes it, with the three click callbacks, to SettingsItemsList. SettingsItemsList places
 * the rows inside SettingColumnContainer, and SettingItemContainer draws each row. Colors come
 * from ThemeState, while spacing, shape and typography come from ListeningTheme. The callbacks are
 * never called here; each is only handed to the click handler of its matching row.
 */
package settings2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.quran.listening.R
import clickable.listeningClickable
import divider.ListeningHorizontalDivider
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme
import theme2.ListeningSettingsDefaults
import theme2.ListeningSettingsState
import theme2.ThemeState

@Composable
fun LanraRexSettings(
    onBookmark: () -> Unit,
    onRecitation: () -> Unit,
    onFavoriteAyah: () -> Unit,
    modifier: Modifier = Modifier,
    state: ListeningSettingsState = ListeningSettingsDefaults.defaultState()
) {
    // ThemeState is rebuilt only when a state unequal to the previous one is passed; otherwise the
    // remembered instance survives recomposition.
    val themeState = remember(state) { ThemeState(state) }
    val theme = ListeningTheme
    // The caller's modifier comes first, so any size or padding it sets applies outside the theme
    // spacing added here.
    Column(
        modifier = modifier.padding(theme.spacing.value),
        verticalArrangement = Arrangement.spacedBy(theme.spacing.value),
    ) {
        SettingsItemsList(themeState, onBookmark, onRecitation, onFavoriteAyah)
    }
}

/**
 * Wraps its content in a full-width column with a 2 dp border, using the theme's rounded shape for
 * both the border and the clip.
 */
@Composable
private fun SettingColumnContainer(
    themeState: ThemeState,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val theme = ListeningTheme
    // Clip follows border, so content drawn inside, including the rows' click ripples, is cut to
    // the rounded shape and cannot paint over the corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(2.dp, themeState.colors.border, theme.roundedCornerShape.shape)
            .clip(theme.roundedCornerShape.shape)
    ) {
        content()
    }
}

/**
 * Draws one row with a tinted icon, a bold label and an end arrow; the click area covers the whole
 * column, including the divider when flag is true.
 */
@Composable
private fun SettingItemContainer(
    themeState: ThemeState,
    screen: String,
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    flag: Boolean = true
) {
    val theme = ListeningTheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .listeningClickable(color = themeState.colors.ripple, onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = theme.spacing.value)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this inner row all the width left after the arrow, which keeps the
            // arrow at the end; the text's own weight lets long labels wrap rather than push the
            // arrow out.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(theme.spacing.value),
                verticalAlignment = Alignment.Top
            ) {
                // A SrcIn tint repaints only the icon's non-transparent pixels in the theme color,
                // so the drawable's own colors do not show.
                Image(
                    painter,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    colorFilter = ColorFilter.tint(themeState.colors.iconTint, BlendMode.SrcIn)
                )
                ListeningTextView(
                    text = screen,
                    style = theme.typography.bodyLarge.copy(
                        color = themeState.colors.text,
                        fontWeight = FontWeight.W700
                    ),
                    modifier = Modifier.weight(1f)
                )
            }
            Image(
                painterResource(R.drawable.ic_arrow_end), contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(themeState.colors.arrowTint, BlendMode.SrcIn)
            )
        }
        // flag defaults to true, and passing false drops the divider.
        if (flag) {
            ListeningHorizontalDivider(
                themeState.colors.divider,
                thickness = 2.dp
            )
        }
    }
}

/**
 * Emits the three rows in a fixed order inside one container, each wired to its own callback.
 */
@Composable
private fun SettingsItemsList(
    themeState: ThemeState,
    onBookmark: () -> Unit,
    onRecitation: () -> Unit,
    onFavoriteAyah: () -> Unit,
    modifier: Modifier = Modifier,
 ) {
    SettingColumnContainer(
        themeState = themeState,
        modifier = modifier.wrapContentSize(),
    ) {
        // Every item but the last one is followed by a divider.
        SettingItemContainer(
            themeState,
            stringResource(R.string.bookmark),
            painterResource(R.drawable.ic_archive_add_stroke),
            onBookmark
        )
        SettingItemContainer(
            themeState,
            stringResource(R.string.recitation),
            painterResource(R.drawable.ic_sound),
            onRecitation
        )
        SettingItemContainer(
            themeState,
            stringResource(R.string.favorite_ayah),
            painterResource(R.drawable.ic_star_stroke),
            onFavoriteAyah,
            flag = false
        )
    }
}
