package app.lorlatra

/**
 * Load state of one surah page of the pager.
 */
enum class LoadState {
    IDLE,
    LOADING,
    LOADED,
    ERROR,
}
