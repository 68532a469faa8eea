package ai.melrorex.android.domain.intro.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Page entries may be null, unlike question entries; readers must handle absent pages.
 */
data class IntroInfo(val questions: ImmutableList<IntroQuestionItem>, val pages: ImmutableList<String?>)
