/*
 * Fetches the saved listening position and maps it to QuranProgressState. If the state or a field
 * is missing, it passes through orZero, so a missing state gives surah 0 and verse 0.
 */
package quranprogress

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.core.common.network.mapper
import app.quran.listening.domain.lanrarex.model.progress.QuranProgressState
import data.TaskRepository
import javax.inject.Inject
import rennotia.orZero

/**
 * Reads the last listening position (surah and verse) kept on the server.
 */
class QuranProgressStateUseCase @Inject constructor(
    private val repository: TaskRepository,
) {
    suspend fun execute(): ApiResponse<QuranProgressState> =
        repository.getQuranProgressState().mapper { state ->
            QuranProgressState(surahId = state?.surahId.orZero(), verseId = state?.verseId.orZero())
        }
}
