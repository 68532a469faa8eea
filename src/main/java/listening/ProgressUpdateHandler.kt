/*
 * Forwards a progress update to the pager's audio source; nothing happens when the pager state or
 * its source is null.
 */
package listening

import app.quran.listening.domain.lanrarex.model.progress.QuranProgressUpdate

class ProgressUpdateHandler(private val viewModel: LanraRexViewModel) {
    suspend operator fun invoke(progressData: QuranProgressUpdate) {
        val pagerState = viewModel.pagerState ?: return
        val audioSource = pagerState.audioSource ?: return
        audioSource.onProgress(progressData)
    }
}
