/*
 * Passes each placement scope from Compose layout, with items fixed at construction, to
 * owner.placeItems.
 */
package app.learningpath.ui

import androidx.compose.ui.layout.Placeable
import app.dimension.ConstraintDensityState

class PlacementLambda(private val owner: ConstraintDensityState, private val items: List<Any>) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        owner.placeItems(placementScope, items)
    }
}
