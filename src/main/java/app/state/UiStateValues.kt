package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reading and writing the view state a [UiState] holds, for view models whose state flow is
 * typed loosely.
 */

/** The held value as [V], or null when there is none. */
@Suppress("UNCHECKED_CAST")
fun <V> UiState<*>.value(): V? = value as V?

/** The held value as [V], or null when there is none. */
fun <V> UiState<*>.toSharedState(): V? = value()

/** The held value of a Success, else null. */
fun <T> UiState<T>.onSuccessValue(): T? = (this as? UiState.Success<T>)?.value

/** Publishes Success with the value [transform] makes from the current state. */
fun <T> MutableStateFlow<UiState<T>>.update(transform: (UiState<T>) -> T?) {
    while (true) {
        val current = value
        if (compareAndSet(current, UiState.Success(transform(current)))) return
    }
}

/** Publishes Success with the current value changed by [transform]; a missing value stays missing. */
fun <T> MutableStateFlow<UiState<T>>.updateValue(transform: (T?) -> T?) = update { transform(it.value) }

/**
 * Changes the held value, read as [V], with [transform]; the state keeps its kind (loading,
 * success, ...), and a missing value stays missing.
 */
@Suppress("UNCHECKED_CAST")
fun <V> MutableStateFlow<out UiState<*>>.updateState(transform: V.() -> V) {
    val flow = this as MutableStateFlow<UiState<Any?>>
    while (true) {
        val current = flow.value
        val changed = (current.value as V?)?.transform()
        val next: UiState<Any?> = when (current) {
            is UiState.Idle -> UiState.Idle(changed)
            is UiState.Loading -> UiState.Loading(changed)
            is UiState.Success -> UiState.Success(changed)
            is UiState.Error -> UiState.Error(current.tag, current.message, changed, current.code, current.flag)
        }
        if (flow.compareAndSet(current, next)) return
    }
}
