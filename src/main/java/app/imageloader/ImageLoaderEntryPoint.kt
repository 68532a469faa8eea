/*
 * Lets code that Hilt cannot inject fetch the AppImageLoader held by the singleton component.
 */
package app.imageloader

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import imageloading.AppImageLoader

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ImageLoaderEntryPoint {
    fun imageLoader(): AppImageLoader
}
