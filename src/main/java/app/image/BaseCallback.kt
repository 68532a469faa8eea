package app.image

import coil3.Image
import coil3.target.Target
import coil3.toBitmap

/**
 * A Coil target that hands the loaded picture on as a Bitmap: [onResourceReady] on success,
 * [onLoadFailed] on an error. [onLoadCleared] is for a load that was cleared before it ended.
 */
abstract class BaseCallback : Target {
    open fun onResourceReady(resource: Any?) {}

    open fun onLoadFailed() {}

    open fun onLoadCleared() {}

    override fun onSuccess(result: Image) = onResourceReady(result.toBitmap())

    override fun onError(error: Image?) = onLoadFailed()
}
