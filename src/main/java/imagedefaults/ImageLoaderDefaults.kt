package imagedefaults

import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

/**
 * The app's common image loader setup, applied before the caches are set: images are fetched
 * over the network with OkHttp.
 */
fun ImageLoader.Builder.applyDefaults(): ImageLoader.Builder =
    components { add(OkHttpNetworkFetcherFactory()) }
