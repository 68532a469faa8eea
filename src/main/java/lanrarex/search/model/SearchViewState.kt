package lanrarex.search.model

/**
 * The search screen's outer state: the text searched for.
 */
data class SearchViewState(
    val query: String = "",
)
