/*
 * Records which ayah is first visible in a surah's page: it copies that ayah's juz, hizb and page
 * onto the matching pager entry and publishes a new success state.
 */
package listening

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.ui.state.UiState

class AyahVisibleRef(val viewModel: LanraRexViewModel) : (Int, Int) -> Unit {
	override fun invoke(p1: Int, p2: Int) {
		val pages = viewModel.currentAyahs
		val page = pages.firstOrNull { it.data.surahId == p1 } ?: return
		// An unknown surah id or an index past the ayah list returns without touching the state.
		val ayah = page.data.ayahList.getOrNull(p2) ?: return
		viewModel.mutableUiState.update { uiState ->
			UiState.SuccessState(
				uiState.value?.copy(
					pager = pages.map {
						if (it.data.surahId == p1) it.copy(
							data = it.data.copy(
								juz = ayah.juz, hizb = ayah.hizb, page = ayah.page, firstVisibleAyahIndex = p2
							)
						) else it
					}.toImmutableList()
				)
			)
		}
	}
}
