/*
 * Fetches the bookmark list through the auth repository's API handler and turns each returned item
 * into a BookmarkItemModel, collected into a persistent list. A null list becomes an empty one,
 * and each null field passes through orZero or orEmpty. The creation timestamp is reformatted into
 * a short weekday-and-time label.
 */
package usecase

import app.quran.listening.core.common.network.mapper
import kotlinx.collections.immutable.toPersistentList
import app.quran.listening.domain.bookmark.model.BookmarkItemModel
import rennotia.orZero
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
     * The cast throws ClassCastException when the injected handle is not a RepositoryImpl, and the
     * same authRepository is used both to send the request and to build it.
     */
    suspend fun fetchBookmarks() = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchBookmarksCall(
            impl = repository.authRepository
        ), responseHandler = ApiBookmarkListCall()
    ).mapper {
        (it ?: emptyList()).map { item ->
            BookmarkItemModel(
                surahId = item.surahId.orZero(),
                surahName = item.nameAr.orEmpty(),
                translatedSurahName = item.nameTranslated.orEmpty(),
                hizb = item.hizb.orZero(),
                juz = item.juz.orZero(),
                page = item.page.orZero(),
                // Missing or unparsable timestamps give an empty label
                date = item.createdAt?.takeIf { it.isNotEmpty() }
                    ?.let { dateStr ->
                        try {
                            // Parsing expects ISO local date-time text, so a date-only value or
                            // one with a zone offset fails. A time of 14:30 prints as the weekday
                            // abbreviation followed by "02:30 PM", in the default locale.
                            LocalDateTime.parse(dateStr)
                                .format(DateTimeFormatter.ofPattern("EEE hh:mm a"))
                        } catch (_: Exception) {
                            ""
                        }
                    } ?: "")
        }.toPersistentList()
    }
}
