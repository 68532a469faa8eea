package app.search

import app.listening.ListeningTextDefaults
import javax.inject.Inject

/**
 * Builds the search and juz endpoint URLs on the listening base URL.
 */
class SearchService @Inject constructor() {
    fun juzList(): String = "${ListeningTextDefaults.baseUrl}v1/quran/juz/"

    fun search(): String = "${ListeningTextDefaults.baseUrl}v1/quran/search/"

    fun searchAyah(): String = "${ListeningTextDefaults.baseUrl}v1/quran/search/ayah/"
}
