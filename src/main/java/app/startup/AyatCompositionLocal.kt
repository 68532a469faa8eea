/*
 * Exposes the current navigation route to the composables below it through
 * LocalAyatNavigationState, as an ObservableString that is created once and updated in place
 * whenever the navigator's back stack reaches a new destination. Without a navigator, the initial
 * route stays as given.
 */
package app.startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.currentBackStackEntryAsState
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.navigation.LocalAyatNavigationState
import app.navigation6.ObservableString

@Composable
fun AyatCompositionLocalProvider(
    initialRoute: String? = null,
    navigator: AppNavigator? = null,
    content: @Composable () -> Unit
) {
    val navController = navigator?.navController
    // Null when no navigator is passed, which makes the sync effect below do nothing.
    val backStack = navController?.currentBackStackEntryAsState()
    val stringWrapper = remember {
        mutableStateOf(ObservableString(initialRoute))
    }
    CompositionLocalProvider(
        LocalAyatNavigationState provides stringWrapper.value
    ) {
        // keeps the provided route in sync with the navigator's current route
        LaunchedEffect(backStack?.value?.destination?.route) {
            if (navigator != null && backStack != null) {
                val current = stringWrapper.value
                val next = navigator.currentRoute()
                if (current.value.value != next) {
                    // Mutates the provided object rather than replacing it, so the
                    // CompositionLocal value stays the same and readers see the change through its
                    // inner state.
                    current.value.value = next
                }
            }
        }
        content()
    }
}
