package ai.melrorex.android.domain.intro.model

import collections.ItemList

/**
 * Page entries may be null, unlike question entries; readers must handle absent pages.
 */
data class IntroInfo(val questions: ItemList<IntroQuestionItem>, val pages: ItemList<String?>)
