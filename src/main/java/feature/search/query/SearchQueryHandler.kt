package feature.search.query

/**
 * Told of every change of the search text.
 */
abstract class SearchQueryHandler {
    abstract fun onQueryChanged(query: String)
}
