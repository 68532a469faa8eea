package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager

/**
 * Used as onVerseClick. It passes the chosen surah and verse to restoreResults under the keys
 * LanraRexDestination reads.
 */
internal class SurahVerseAction(
    private val navigator: NavigationManager,
) : (Int, Int) -> Unit {
    override fun invoke(
        surahId: Int,
        verseId: Int,
    ) {
        navigator.restoreResults(
            results = mapOf(
                "surahId" to surahId,
                "verseId" to verseId,
            )
        )
    }
}
