package app.audio

import app.quran.listening.domain.lanrarex.model.progress.QuranProgressUpdate

/**
 * Told what a reported listening position earned (the server's progress answer).
 */
fun interface AudioSource {
    fun onProgress(progress: QuranProgressUpdate)
}
