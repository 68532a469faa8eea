/*
 * Exposes the singleton GetSearchItemsUseCase through a Hilt entry point, for code that cannot use
 * constructor injection.
 */
package app.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import search.GetSearchItemsUseCase

@EntryPoint
@InstallIn(SingletonComponent::class)
interface JuzListEntryPoint {
    val juzListUseCase: GetSearchItemsUseCase
}
