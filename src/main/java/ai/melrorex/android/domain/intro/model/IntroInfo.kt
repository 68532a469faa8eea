package ai.melrorex.android.domain.intro.model

import ai.melrorex.android.domain.common.model.PageInfo
import kotlinx.collections.immutable.ImmutableList

/**
 * The survey's questions and the intro pages (onboarding, preparing lesson) of its meta_data.
 */
data class IntroInfo(val questions: ImmutableList<IntroQuestionItem>, val pages: ImmutableList<PageInfo>)
