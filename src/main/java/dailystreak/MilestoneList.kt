package dailystreak

import ai.melrorex.android.domain.learningpath.model.MilestoneItemModel
import kotlinx.collections.immutable.ImmutableList

/** The streak milestones the daily streak screen lists, in order. */
typealias MilestoneList = ImmutableList<MilestoneItemModel>
