/*
 * Groups milestone items in a list that cannot be modified, alongside a current index.
 */
package ai.melrorex.android.domain.learningpath.model

import kotlinx.collections.immutable.ImmutableList

data class MilestoneModel(
    val currentIndex: Int,
    val items: ImmutableList<MilestoneItemModel>
)
