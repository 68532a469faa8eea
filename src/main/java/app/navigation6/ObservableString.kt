/*
 * Wraps a nullable string in Compose state so composables observing it recompose.
 */
package app.navigation6

import androidx.compose.runtime.mutableStateOf

class ObservableString(initial: String? = null) {
    val value = mutableStateOf(initial)
}
