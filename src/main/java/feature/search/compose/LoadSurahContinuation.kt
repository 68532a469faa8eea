/*
 * Fetches the given surah's page, reading the view model's query when load runs.
 */
package feature.search.compose

class LoadSurahContinuation(
    private val viewModel: ProfileSettingsViewModel,
    private val surahNumber: Int,
) {
    suspend fun load(): PageEntity {
        return viewModel.pageRepository.loadSurah(viewModel.query.value, surahNumber)
    }
}
