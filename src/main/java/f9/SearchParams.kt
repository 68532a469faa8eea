package f9

/**
 * Start parameters of a search form; the form takes none yet.
 */
class SearchParams
