package editprofile

import app.state.UiState

/** The state's value read as the form's view state type. */
@Suppress("UNCHECKED_CAST")
internal fun <T> UiState<*>.value(): T? = value as T?
