/*
 * adds one lazy-list item per ayah, and each item keeps its own remembered pressed flag and press
 * offset. the long-press modifier on the default row writes that state. the contextual popup reads
 * it to show the ayah menu at the press point, and its dismiss callback clears the flag. menu
 * entries come from an AyahMenuLambda that is remembered over settings, ayah, text style and the
 * four callbacks. a row is drawn either by the caller's slot or by the default AyahItem followed
 * by a divider.
 */
package listening

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import components2.AyahItem
import components.ListeningPopup as ListeningContextualPopup
import favorites.LongPressLambda
import extensions.longPress
import kotlinx.collections.immutable.ImmutableList
import theme.ListeningThemeValues as ListeningTheme
import S8.AyahViewState

/**
 * optionaler pro-row-slot.
 * falls gesetzt, wird die row vollständig über diesen slot gerendert,
 * inkl. divider.
 *
 * wenn null, wird die interne ayahrow benutzt.
 */
typealias AyahRowSlot =
        @Composable (
            showTranslation: Boolean,
            isHighlighted: Boolean,
            index: Int,
        ) -> Unit

/**
 * fügt für jede ayah ein item hinzu.
 * langes drücken öffnet das kontextmenü der ayah.
 */
fun LazyListScope.ayahList(
    ayahs: ImmutableList<Ayah>,
    highlightedVerseId: String,
    highlightEnabled: Boolean,
    onPlay: (Ayah) -> Unit,
    onFavorite: (Ayah) -> Unit,
    onShare: (Ayah) -> Unit,
    onCopy: (Ayah) -> Unit,
    settings: AyahViewState,
    showTranslation: Boolean = false,
    rowSlot: AyahRowSlot? = null,
) {
    // items are identified only by position here, so the remembered press state belongs to the
    // index and not to a particular ayah.
    items(count = ayahs.size) { index ->
        val ayah = ayahs[index]
        // both conditions must hold, and the id is compared as a string: verseId 5 matches "5",
        // but nothing is highlighted while highlightEnabled is false.
        val isHighlighted = ayah.verseId.toString() == highlightedVerseId && highlightEnabled
        // pressed and pressOffset are shared by the long-press lambda, which sets them, and the
        // popup, which shows on pressed and resets it on dismiss.
        val pressed = remember { mutableStateOf(false) }
        val pressOffset = remember { mutableStateOf(Offset.Zero) }
        // pressed is checked first, so a highlighted row that is being long-pressed shows the
        // surface color instead of primaryContainer.
        val surfaceColor = when {
            pressed.value -> ListeningTheme.colorScheme.surface
            isHighlighted -> ListeningTheme.colorScheme.primaryContainer
            else -> Color.Transparent
        }
        val textStyles = MaterialTheme.typography.bodyLarge
            .copy(color = settings.colors.textColor, fontWeight = FontWeight.W500)
        // the float press position is truncated to whole pixels for the popup, e.g. (12.7, 40.2)
        // becomes (12, 40).
        val popupOffset =
            IntOffset(x = pressOffset.value.x.toInt(), y = pressOffset.value.y.toInt())

        ListeningContextualPopup(
            show = pressed.value,
            containerColor = settings.colors.secondaryColor,
            borderColor = settings.colors.primaryColor,
            onDismiss = { pressed.value = false },
            popupContent = remember(
                settings,
                ayah,
                textStyles,
                onPlay,
                onFavorite,
                onShare,
                onCopy
            ) {
                // this is built again only when one of the remember keys changes, so otherwise the
                // popup gets the same menu instance on every recomposition.
                AyahMenuLambda(
                    settings = settings,
                    ayah = ayah,
                    textStyle = textStyles,
                    onPlay = onPlay,
                    onFavorite = onFavorite,
                    onShare = onShare,
                    onCopy = onCopy
                )
            },
            offset = popupOffset,
        )
        run {
                if (rowSlot != null) {
                    // komplett benutzerdefinierte row
                    rowSlot(showTranslation, isHighlighted, index)
                } else {
                    // standard-row
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // remembered once per item so the modifier keeps pointing at the same two
                        // state objects that the popup observes.
                        val longPressLambda = remember { LongPressLambda(pressOffset = pressOffset, pressed = pressed) }
                        settings.AyahItem(
                            ayah = ayah.text,
                            arabicAyahNumber = ayah.ayahNumber,
                            ayahTransliteration = ayah.transliteration,
                            ayahTranslation = ayah.translation,
                            backgroundColor = surfaceColor,
                            highlighted = isHighlighted,
                            showTranslation = showTranslation,
                            modifier = Modifier.longPress(longPressLambda)
                        )
                        // the divider is hidden only after the last row, e.g. with 3 ayahs, index
                        // 2 gets none.
                        settings.AyahDivider(
                            isVisible = index != ayahs.lastIndex,
                        )
                    }
                }
            }
    }
}
