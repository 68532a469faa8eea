/*
 * Loads the saved juz entries from the search repository and converts each one, together with its
 * nested surahs, into immutable domain models. Nullable text fields become empty strings, and
 * surah and verse ids pass through getIdFromUrl.
 */
package search

import app.quran.listening.domain.common.model.SearchJuzItem as SavedJuzItemModel
import app.quran.listening.domain.search.model.SavedSurahByJuzItemModel
import data.repository.SearchRepository
import kotlinx.collections.immutable.toPersistentList
import util.getIdFromUrl
import javax.inject.Inject

class GetSavedJuzItemsUseCase @Inject constructor(
    private val repository: SearchRepository
) {
    /**
     * The outer list keeps the order in which the repository returns the juz items.
     */
    suspend fun getSavedJuzItems() = repository.getSavedJuzItems().map {
        // A null surah list maps to an empty persistent list, so every juz model carries a
        // non-null list.
        val mappedSurahsInJuz = (it.suralList ?: emptyList()).map { surahsInJuz ->
            SavedSurahByJuzItemModel(
                subtitle = surahsInJuz.subtitle.orEmpty(),
                surahId = surahsInJuz.surahId.getIdFromUrl(),
                title = surahsInJuz.title.orEmpty(),
                page = surahsInJuz.page.orEmpty(),
                verseId = surahsInJuz.verseId.getIdFromUrl()
            )
        }.toPersistentList()

        SavedJuzItemModel(
            title = it.title.orEmpty(),
            surahId = it.surahId.getIdFromUrl(),
            verseId = it.verseId.getIdFromUrl(),
            count = it.count.orEmpty(),
            suralList = mappedSurahsInJuz
        )
    }.toPersistentList()

}
