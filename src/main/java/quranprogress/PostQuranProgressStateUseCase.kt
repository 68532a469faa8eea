/*
 * Posts the surah and verse through the repository and maps the returned DTO to a
 * QuranProgressUpdate with ApiResponse.mapper. Each of change, notification and total stays null
 * when the server leaves it out. Inside a part that is present, missing numbers go through orZero,
 * texts become empty and flags go through orFalse.
 */
package quranprogress

import app.home.graph.orFalse
import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.core.common.network.mapper
import app.quran.listening.domain.lanrarex.model.progress.ProgressUpdateChange
import app.quran.listening.domain.lanrarex.model.progress.ProgressUpdateNotification
import app.quran.listening.domain.lanrarex.model.progress.ProgressUpdateTotal
import app.quran.listening.domain.lanrarex.model.progress.QuranProgressUpdate
import data.TaskRepository
import javax.inject.Inject
import rennotia.orZero

/**
 * Reports the listening position (surah and verse) and returns what it earned.
 */
class PostQuranProgressStateUseCase @Inject constructor(
    private val repository: TaskRepository,
) {
    /**
     * The mapped update is nullable, for example when listeningResponse gets an empty body, so
     * every part is reached through a safe call.
     */
    suspend operator fun invoke(surahId: Int, verseId: Int): ApiResponse<QuranProgressUpdate> =
        repository.postQuranProgressState(surahId, verseId).mapper { update ->
            QuranProgressUpdate(
                change = update?.change?.let {
                    ProgressUpdateChange(energy = it.energy.orZero(), gem = it.gem.orZero(), xp = it.xp.orZero())
                },
                notification = update?.notification?.let {
                    // time gets its zero fallback before it is widened to Long, so a missing time
                    // reads as 0L.
                    ProgressUpdateNotification(
                        desc = it.desc.orEmpty(),
                        icon = it.icon.orEmpty(),
                        time = it.time.orZero().toLong(),
                        title = it.title.orEmpty(),
                        type = it.type.orEmpty()
                    )
                },
                total = update?.total?.let {
                    ProgressUpdateTotal(
                        dailyStreak = it.dailyStreak.orZero(),
                        energy = it.energy.orZero(),
                        gem = it.gem.orZero(),
                        hasMilestoneToday = it.hasMilestoneToday.orFalse(),
                        hasStreakToday = it.hasStreakToday.orFalse(),
                        xp = it.xp.orZero()
                    )
                }
            )
        }
}
