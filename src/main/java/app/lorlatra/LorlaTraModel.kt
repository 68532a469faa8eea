/*
 * Carries one page's data: the surah's id and names, header and optional pre-verse text, juz, hizb
 * and page numbers, the last played and first visible ayah indices, immutable ayah and audio
 * lists, and listened and bookmark flags.
 */
package app.lorlatra

import androidx.compose.runtime.Stable
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import app.quran.listening.domain.lanrarex.model.quran.AyahAudios as Audio
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class LorlaTraModel(
    val surahId: Int = -1,
    val surahArabicName: String = "",
    val surahTranslatedName: String = "",
    val header: String = "",
    val preVerse: String = "",
    val juz: Int = 1,
    val hizb: Int = 1,
    val page: Int = 1,
    val latestPlayedAyahIndex: Int = 0,
    val firstVisibleAyahIndex: Int = 0,
    val ayahList: ImmutableList<Ayah> = persistentListOf(),
    val audios: ImmutableList<Audio> = persistentListOf(),
    val isUserListenedBefore: Boolean = false,
    val hasPreVerse: Boolean = false,
    val isBookmarked: Boolean = false
)
