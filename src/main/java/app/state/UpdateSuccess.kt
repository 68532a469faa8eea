package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Publishes Success with the current value changed by [transform]; with no current value the
 * state stays as it is.
 */
fun <T> MutableStateFlow<UiState<T>>.updateSuccess(transform: (T) -> T) {
    update { state -> state.value?.let { UiState.Success(transform(it)) } ?: state }
}
