package app.designsystem.components

/**
 * What AyatAsyncImage shows until its image has loaded: nothing, a background of its colour in the
 * image shape, a shimmer, or the caller's placeholder content over that background.
 */
enum class ImageContentScale {
    NONE,
    BACKGROUND_COLOR,
    SHIMMER,
    PLACE_HOLDER,
}

/** The load state of an AyatAsyncImage request. */
enum class ImageLoadState {
    INIT,
    LOADING,
    SUCCESS,
    ERROR,
}
