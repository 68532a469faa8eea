package app.links.types

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import gj.C_2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppNavigator @Inject constructor() {
    val _motionState = MutableStateFlow<LinkTypeStrategy>(DefaultMotion)
    val motionState: StateFlow<LinkTypeStrategy> = _motionState.asStateFlow()

    /**
     * This must be assigned before any method here runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    companion object {
        /**
         * A class with no package gives "null.Name", because a null in a string template prints as
         * "null".
         */
        fun Class<*>.qualifiedName(): String =
            "${`package`?.name}.$simpleName"
    }

    fun currentRoute(): String =
        C_2.W(C_2.Y(C_2.Y(navController.currentDestination?.route.orEmpty(), "?"), "/"))

    fun navigateTo(
        destination: BaseRoute,
        navOptions: NavOptions? = null,
    ) {
        val controller = navController
        _motionState.update { destination.navigationMotionType }
        // This must run before navigate; afterwards the current destination is the new screen.
        destination.previousScreen = currentRoute()
        controller.navigate(destination, navOptions)
    }

    fun navigateBack() {
        val controller = navController
        controller.navigateUp()
    }

    fun restoreResults(results: Map<String, Any?>) {
        for ((key, value) in results) {
            // With no previous entry the results are dropped, but navigateBack still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
        }
        navigateBack()
    }
}
