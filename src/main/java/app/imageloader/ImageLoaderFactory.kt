/*
 * Builds a Coil image loader with shared defaults, a memory cache sized from device memory and a
 * disk cache in an image_cache folder under the app cache directory. As a Provider, each get()
 * reads the Context and builds a new loader.
 */
package app.imageloader

import android.content.Context
import imagedefaults.applyDefaults
import coil3.disk.DiskCache
import coil3.ImageLoader.Builder as ImageLoaderBuilder
import coil3.ImageLoader as ImageLoaderImpl
import coil3.memory.MemoryCache
import javax.inject.Provider
import okio.Path.Companion.toOkioPath

class ImageLoaderFactory(
    val provider: Provider<@JvmSuppressWildcards Context>,
) : Provider<ImageLoaderImpl> {

    override fun get(): ImageLoaderImpl {
        return createImageLoader(provider.get())
    }

    companion object {
        @JvmStatic
        fun createImageLoader(context: Context): ImageLoaderImpl {
            val builder = ImageLoaderBuilder(context)
            // This runs before the cache setup, so the caches set below replace any caches the
            // defaults chose.
            builder.applyDefaults()
            // Caches are created lazily, on first use by the image loader
            builder.memoryCache { MemoryCache.Builder().maxSizePercent(context).build() }
            builder.diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build() }
            return builder.build()
        }
    }
}
