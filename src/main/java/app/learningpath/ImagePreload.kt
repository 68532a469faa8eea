package app.learningpath

import app.imageloader.ImageLoaderParams
import coil3.request.ImageRequest

/**
 * Loads the image at [url] into the app's image cache, so the screen shows it without waiting.
 */
suspend fun ImageLoaderParams.preload(url: String) {
    imageLoader.execute(ImageRequest.Builder(context).data(url).build())
}
