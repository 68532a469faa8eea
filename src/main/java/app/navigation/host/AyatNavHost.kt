/*
 * Wraps NavHost so that screen transitions follow the navigation manager's motion state. A
 * remembered state holds the transition set mapped from the manager's motion value. A launched
 * effect refreshes that set on each new value and reports it to the caller. The NavHost transition
 * lambdas read the state when a transition runs, so they use the latest set.
 */
package app.navigation.host

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.links.types.NavigationMotionTransitions
import app.links.types.NavigationMotionTransitions.NavigationMotionTransition

@Composable
fun AyatNavHost(
    navigationManager: AppNavigator,
    startDestination: Any,
    modifier: Modifier = Modifier,
    onMotionChanged: (NavigationMotionTransition) -> Unit = {},
    builder: NavGraphBuilder.() -> Unit,
) {
    // The value is seeded from the current motion value, so the first transitions are correct
    // before collection begins.
    val motionState = remember {
        mutableStateOf(
            NavigationMotionTransitions.transitionsFor(
                navigationManager.motionState.value,
            )
        )
    }
    // This keeps the newest callback without restarting the collecting effect when the caller
    // passes a new lambda.
    val currentOnMotionChanged = rememberUpdatedState(onMotionChanged)

    // The Unit key starts collection once and keeps it running for the whole composition.
    LaunchedEffect(Unit) {
        navigationManager.motionState.collect { state ->
            motionState.value = NavigationMotionTransitions.transitionsFor(state)
            currentOnMotionChanged.value(motionState.value)
        }
    }

    NavHost(
        navController = navigationManager.navController,
        startDestination = startDestination,
        modifier = modifier.fillMaxSize(),
        enterTransition = { motionState.value.enterTransition },
        exitTransition = { motionState.value.exitTransition },
        popEnterTransition = { motionState.value.popEnterTransition },
        popExitTransition = { motionState.value.popExitTransition },
        builder = builder,
    )
}
