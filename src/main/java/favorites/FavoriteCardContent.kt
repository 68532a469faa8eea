/*
 * Renders the body of one favorite card as a Compose lambda. A padded, full-width column with
 * medium vertical spacing stacks a surah details block above an ayah details block. The caller's
 * offset and visibility states are not read here. They are only handed to the surah block's click
 * handler, so a click there can change state that the caller owns.
 */
package favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.favorites.theme.ThemeState
import theme.ListeningTheme

internal class FavoriteCardContent(
    private val theme: ThemeState,
    private val surahName: String,
    private val translatedSurahName: String,
    private val ayah: String,
    private val translatedAyah: String,
    private val hizb: Int,
    private val juz: Int,
    private val page: Int,
    private val offsetState: MutableState<IntOffset>,
    private val visibleState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .padding(ListeningTheme.spacing.medium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // The handler is built once and kept across recompositions of this column, so the
            // surah block receives the same handler instance each time.
            val onClick = remember { AyatFrameButtonBoxUpdater(offsetState, visibleState, 0) }
            showSurahDetailsContainer(
                theme = theme,
                currentSurah = surahName,
                surahName = translatedSurahName,
                onClick = onClick,
            )
            showAyahDetailsContainer(
                theme = theme,
                ayahNumber = ayah,
                arabicAyah = translatedAyah,
                Hizb = hizb,
                juz = juz,
                ruku = page,
            )
        }
    }
}
