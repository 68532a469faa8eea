package garteTor

import androidx.compose.ui.layout.Placeable
import app.dimension.ConstraintDensityState

/**
 * Places [items] through [screen] in the given placement scope.
 */
class PlacementContentLambda(
    val screen: ConstraintDensityState,
    val items: List<ConstraintSpaceNode>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Each placement pass hands the same items list to screen.place.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        screen.place(scope, items)
    }
}
