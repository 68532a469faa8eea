package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.navigation6.ObservableString

/**
 * The current route as AyatCompositionLocalProvider provides it (the Kotlin form of
 * app.navigation6.AyatNavigation). Reading it without a provider throws.
 */
val LocalAyatNavigationState = staticCompositionLocalOf<ObservableString> {
    throw IllegalStateException("AyatNavigationState not provided")
}

/** The provided navigation state, kept across recompositions. */
@Composable
fun rememberAyatNavigationState(): ObservableString {
    val state = LocalAyatNavigationState.current
    return remember { state }
}
