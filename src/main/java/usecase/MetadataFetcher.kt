package usecase

import app.quran.listening.core.common.network.mapper
import app.quran.listening.domain.bookmark.model.FavoriteItemModel
import jakarta.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import rennotia.orZero
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.ApiFavoriteListCall
import network.response.FetchMetadataCall

class MetadataFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    /**
     * The cast throws ClassCastException for other handles. The favourites come back as models.
     */
    suspend fun fetchMetadata() = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchMetadataCall(
            impl = repository.authRepository
        ), responseHandler = ApiFavoriteListCall()
    ).mapper {

        // A null list maps to an empty list, and null fields become zero or empty text.
        (it ?: emptyList()).map { item ->
            FavoriteItemModel(
                surahId = item.surahId.orZero(),
                verseId = item.verseId.orZero(),
                ayahId = item.ayahId.orZero(),
                surahName = item.nameAr.orEmpty(),
                translatedSurahName = item.nameTranslated.orEmpty(),
                ayah = item.text.orEmpty(),
                translatedAyah = item.translation.orEmpty(),
                hizb = item.hizb.orZero(),
                juz = item.juz.orZero(),
                page = item.page.orZero()
            )
        }.toPersistentList()
    }
}
