/*
 * Flips isTranslated in the UI state, treating a missing success state as untranslated.
 */
package listening

import app.home.graph.isTrue
import kotlinx.coroutines.flow.update
import app.ui.state.UiState

class TranslateActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		val success = viewModel.uiState.value.value
		// The flag is read once before update, so the flip is based on the state at the moment of
		// the tap.
		val isTranslated = (success?.isTranslated).isTrue()
		viewModel.mutableUiState.update { uiState ->
			UiState.SuccessState(uiState.value?.copy(isTranslated = !isTranslated))
		}
	}
}
