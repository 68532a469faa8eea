/*
 * Draws a full-width banner with a tinted offline icon and a bold title side by side, or composes
 * nothing when hidden is true.
 */
package components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.quran.listening.R
import S8.AyahViewState
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun AyahViewState.OfflineBanner(
    hidden: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returning early emits no layout at all, so a hidden banner takes no space and the caller's
    // modifier is never applied.
    if (hidden) {
        return
    }
    val spacing = ListeningTheme.spacing.small
    // spacedBy with CenterHorizontally puts the small theme gap between icon and text and centers
    // the pair as one group, instead of pushing them to the row's edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors().offlineBannerBackground)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SrcIn keeps the drawable's shape but fills it with the banner icon color; the null
        // contentDescription leaves the icon to accessibility services as decoration, with the
        // title text carrying the meaning.
        Image(
            painter = painterResource(R.drawable.ic_offline),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = colors().offlineBannerIcon,
                blendMode = BlendMode.SrcIn,
            ),
        )
        ListeningTextView(
            text = stringResource(R.string.offline_banner_title),
            style = ListeningTheme.typography.bodyMedium.copy(
                color = colors().offlineBannerText,
                fontWeight = FontWeight.ExtraBold,
            ),
        )
    }
}
