package usecase

import app.quran.listening.core.common.network.mapper
import app.persistent.toPersistentList
import app.quran.listening.domain.bookmark.model.BookmarkItemModel
import extensions.orZero
import jakarta.inject.Inject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.ApiBookmarkListCall
import network.response.FetchBookmarksCall

class BookmarkFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    /**
     * The cast throws ClassCastException for other handles. A null list maps to an empty list, and
     * null fields become zero or empty text.
     */
    suspend fun fetchBookmarks() = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchBookmarksCall(
            impl = repository.authRepository
        ), responseHandler = ApiBookmarkListCall()
    ).mapper {
        (it ?: emptyList()).map { item ->
            BookmarkItemModel(
                surahId = item.surahId.orZero(),
                surahNameAr = item.nameAr.orEmpty(),
                surahTranslated = item.nameTranslated.orEmpty(),
                hizbNumber = item.hizb.orZero(),
                juzNumber = item.juz.orZero(),
                page = item.page.orZero(),
                // Missing or unparsable timestamps give an empty label
                ayahTimeFormatted = item.createdAt?.takeIf { it.isNotEmpty() }
                    ?.let { dateStr ->
                        try {
                            // LocalDateTime.parse accepts only ISO local date-times with no zone,
                            // so an offset such as a trailing Z also gives the empty label. The
                            // pattern uses the default locale.
                            LocalDateTime.parse(dateStr)
                                .format(DateTimeFormatter.ofPattern("EEE hh:mm a"))
                        } catch (_: Exception) {
                            ""
                        }
                    } ?: "")
        }.toPersistentList()
    }
}
