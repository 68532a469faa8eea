package follow.ui

import ai.melrorex.android.profile.model.FollowUsSocialModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

/**
 * View state for follow-us page
 * @param socials list of socials
 */
data class FollowUsViewState(
    val socials: ImmutableList<FollowUsSocialModel> = persistentListOf()
)
