/*
 * Groups the application Context and the AppImageLoader so both arrive together through one
 * constructor injection.
 */
package app.imageloader

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import imageloading.AppImageLoader
import javax.inject.Inject

class ImageLoaderParams @Inject constructor(
    @ApplicationContext val context: Context,
    val imageLoader: AppImageLoader,
)
