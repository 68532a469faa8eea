/*
 * Plays the ayah with verseId p1 on the current page from its start, and marks it as the current
 * ayah.
 */
package listening

class PlayAyahActionRef(val viewModel: LanraRexViewModel) : (Int) -> Unit {
	override fun invoke(p1: Int) {
		val it = viewModel.currentAyahs[viewModel.pageIndex.value.toInt()]
		val ayahs = it.data.ayahList.toMutableList()
		val ind = ayahs.indexOfFirst { it.verseId == p1 }
		viewModel.setCurrentAyah(ind)
		// hasPreVerse shifts media items by one: ayah index 2 seeks to item 3. setCurrentAyah
		// keeps the unshifted index.
		val ayahIndex = if (it.data.hasPreVerse) ind + 1 else ind
		with(
			viewModel.playerManager
		) {
			player.seekTo(ayahIndex, 0)
			player.setPlayWhenReady(true)
		}
	}
}
