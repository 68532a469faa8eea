/*
 * A function object for layout placement: when invoked with a scope, it passes that scope and the
 * stored pairs to the placer.
 */
package app.auth.ui

import androidx.compose.ui.layout.Placeable
import app.dimension.ConstraintDensityState

class PlacementLambda(
    val placer: ConstraintDensityState,
    val items: List<Pair<Int, Int>>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placer.place(scope, items)
    }
}
