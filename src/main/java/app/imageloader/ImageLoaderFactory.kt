package app.imageloader

import android.content.Context
import imagedefaults.applyDefaults
import imageloading.DiskCache
import imageloading.ImageLoaderBuilder
import imageloading.ImageLoaderImpl
import imageloading.MemoryCache
import injection.Provider

class ImageLoaderFactory(
    val provider: Provider<@JvmSuppressWildcards Context>,
) : Provider<ImageLoaderImpl> {

    /**
     * Builds a new loader on every call; this factory keeps no instance.
     */
    override fun get(): ImageLoaderImpl {
        return createImageLoader(provider.get())
    }

    companion object {
        /**
         * Callable from Java as a plain static method.
         */
        @JvmStatic
        fun createImageLoader(context: Context): ImageLoaderImpl {
            val builder = ImageLoaderBuilder(context)
            // Defaults go first, so the cache providers set below replace any the defaults assign.
            builder.applyDefaults()
            // Caches are created lazily, on first use by the image loader
            builder.memoryCacheProvider = lazy { MemoryCache.Builder(context).build() }
            builder.diskCacheProvider = lazy { DiskCache.Builder(context).build() }
            return builder.build()
        }
    }
}
