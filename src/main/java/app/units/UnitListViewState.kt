/*
 * Holds the learning path units for the unit list. It defaults to an empty persistent list rather
 * than null.
 */
package app.units

import ai.melrorex.android.domain.learningpath.model.LearningPathUnitModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UnitListViewState(
    val units: ImmutableList<LearningPathUnitModel> = persistentListOf<LearningPathUnitModel>()
)
