package follow.ui

import app.lists.AnswerListFactory
import app.persistent.ImmutableList

/**
 * View state for follow-us page
 * @param socials list of socials
 */
data class FollowUsViewState(
    val socials: ImmutableList = AnswerListFactory.empty()
)
