/*
 * Read-only value for one milestone, with its percent and whether it is the current one.
 */
package ai.melrorex.android.domain.learningpath.model

data class MilestoneItemModel(
    val icon: String,
    val isCurrent: Boolean,
    val milestone: Int,
    val percent: Int
)
