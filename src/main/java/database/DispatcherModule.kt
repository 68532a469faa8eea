package database

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the listening database; the hand-written component builds the database through
 * [RoomAppDatabaseProvider.buildDatabase] with this module.
 */
@Module
@InstallIn(SingletonComponent::class)
class DispatcherModule
