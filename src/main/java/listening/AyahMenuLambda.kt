/*
 * fills a popup with the context-menu entries for one ayah. it is built with the ayah, the view
 * colors, a text style and four callbacks. it is also the function passed as popup content, so it
 * runs against a PopupContentState and appends copy, play, share and favorite entries in that
 * order. each entry uses the same colors from settings and calls its callback with the captured
 * ayah.
 */
package listening

import androidx.compose.ui.text.TextStyle
import app.quran.listening.R
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import popup.PopupContentState
import S8.AyahViewState

internal class AyahMenuLambda(
    private val settings: AyahViewState,
    private val ayah: Ayah,
    private val textStyle: TextStyle,
    private val onPlay: (Ayah) -> Unit,
    private val onFavorite: (Ayah) -> Unit,
    private val onShare: (Ayah) -> Unit,
    private val onCopy: (Ayah) -> Unit,
) : (PopupContentState) -> Unit {
    override fun invoke(state: PopupContentState) {
            // the favorite flag is read once, when the menu is filled, so the label and icon match
            // the state of the ayah this instance was built with.
            val favorite = ayah.isFavorite
            state.addPopup(
                textId = R.string.copy,
                iconId = R.drawable.ic_copy,
                textStyle = textStyle,
                highlightColor = settings.colors.highlightColor,
                backgroundColor = settings.colors.backgroundColor,
                borderColor = settings.colors.borderColor,
                iconColor = settings.colors.iconColor,
                onClick = { onCopy(ayah) }
            )
            state.addPopup(
                textId = R.string.play_ayah,
                iconId = R.drawable.ic_play_audio,
                textStyle = textStyle,
                highlightColor = settings.colors.highlightColor,
                backgroundColor = settings.colors.backgroundColor,
                borderColor = settings.colors.borderColor,
                iconColor = settings.colors.iconColor,
                onClick = { onPlay(ayah) }
            )
            state.addPopup(
                textId = R.string.share,
                iconId = R.drawable.ic_share,
                textStyle = textStyle,
                highlightColor = settings.colors.highlightColor,
                backgroundColor = settings.colors.backgroundColor,
                borderColor = settings.colors.borderColor,
                iconColor = settings.colors.iconColor,
                onClick = { onShare(ayah) }
            )
            // this entry toggles with the flag, e.g. favorite true gives remove_favorite with
            // ic_star_remove_stroke, and false gives add_to_favorite with ic_star_stroke.
            state.addPopup(
                textId = if (favorite) R.string.remove_favorite else R.string.add_to_favorite,
                iconId = if (favorite) R.drawable.ic_star_remove_stroke else R.drawable.ic_star_stroke,
                textStyle = textStyle,
                highlightColor = settings.colors.highlightColor,
                backgroundColor = settings.colors.backgroundColor,
                borderColor = settings.colors.borderColor,
                iconColor = settings.colors.iconColor,
                onClick = { onFavorite(ayah) }
            )
    }
}
