package togglebookmark

import jakarta.inject.Inject
import usecase.JuzFetcher
import usecase.SurahFetcher

/**
 * Bundles the two bookmark use cases of the Quran screen: [remove] deletes a surah's bookmark and
 * [add] bookmarks it.
 */
class ToggleBookmarkUseCase @Inject constructor(
    val remove: JuzFetcher,
    val add: SurahFetcher
)
