package imageloading

/** The app's image loader: Coil's. */
typealias AppImageLoader = coil3.ImageLoader
