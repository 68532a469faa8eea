package app.ayahselection

/**
 * Told which ayah (verse id) of which surah the player stopped on after an error.
 */
fun interface AyahSelectionListener {
    fun onAyahSelectionListener(ayahId: Int, surahId: Int)
}
