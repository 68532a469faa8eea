package app.profile

import ai.melrorex.android.domain.learningpath.model.MilestoneItemModel
import ai.melrorex.android.domain.learningpath.model.MilestoneModel
import ai.melrorex.android.profile.model.MilestoneStateDetailsModel
import ai.melrorex.android.profile.model.MilestoneStateModel

/**
 * The profile's milestone pair: the user's current streak milestone and the one after it. Without
 * a current milestone the first one is current; past the last one the next is empty.
 */
@Suppress("FunctionName")
fun MilestoneStateMapper(milestones: MilestoneModel): MilestoneStateModel {
    val items = milestones.items
    val currentIndex = items.indexOfFirst { it.isCurrent }.coerceAtLeast(0)
    return MilestoneStateModel(
        current = items.getOrNull(currentIndex).toDetails(),
        next = items.getOrNull(currentIndex + 1).toDetails(),
    )
}

private fun MilestoneItemModel?.toDetails() = MilestoneStateDetailsModel(
    present = this?.milestone ?: 0,
    icon = this?.icon ?: "",
)
