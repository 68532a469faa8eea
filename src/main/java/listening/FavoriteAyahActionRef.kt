/*
 * Starts a favorite update for the ayah with verseId p1 on the current page. It passes copies of
 * the page list and its ayahs to FavoriteAyahSave, and the ayah's prior flag to
 * FavoriteAyahFailed.
 */
package listening

import androidx.lifecycle.viewModelScope
import util.ViewModelLauncher

class FavoriteAyahActionRef(val viewModel: LanraRexViewModel) : (Int) -> Unit {
	override fun invoke(p1: Int) {
		val clone = viewModel.currentAyahs.toMutableList()
		val it = clone[viewModel.pageIndex.value.toInt()]
		val ayahs = it.data.ayahList.toMutableList()
		// If no ayah has verseId p1, ind is -1 and the lookup on the next line throws.
		val ind = ayahs.indexOfFirst { it.verseId == p1 }
		val selectedAyah = it.data.ayahList[ind]
		ViewModelLauncher.launch(
			viewModelScope = viewModel.viewModelScope,
			workBlock = {
				FavoriteAyahSave(
					ayahs, ind, it, selectedAyah.isFavorite, clone, viewModel
				)
			}, errorHandler = {
				FavoriteAyahFailed(
					viewModel, selectedAyah.isFavorite, p1
				)
			}
		)
	}
}
