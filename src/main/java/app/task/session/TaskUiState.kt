/*
 * Immutable task screen state whose defaults mean not loading, zero energy and progress, no
 * purchase sheet and no starter type.
 */
package app.task.session

import ai.melrorex.android.feature.task.navigation.route.TaskRoute

data class TaskUiState(
    val isLoading: Boolean = false,
    val shouldShowBuyEnergyBottomSheet: Boolean = false,
    val userEnergy: Int = 0,
    val percentage: Float = 0f,
    val starterType: TaskRoute.TaskStarterType? = null,
)
