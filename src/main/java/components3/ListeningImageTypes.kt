package components3

/** What ListeningAsyncImage shows until its image has loaded (see AyatAsyncImage's ImageContentScale). */
enum class ImageState {
    NONE,
    BACKGROUND_COLOR,
    PLACE_HOLDER,
}

/** Whether ListeningAsyncImage asks the server for a resized image: [Default] does not, [Sized] asks for [Sized.width]. */
sealed interface ImageOptions {
    data object Default : ImageOptions

    data class Sized(val width: Int) : ImageOptions
}

/** The load state of a ListeningAsyncImage request. */
enum class LoadState {
    INIT,
    SUCCESS,
    ERROR,
}
