/*
 * Declares the Room database, which exposes the juz DAO as both a property and a function.
 */
package app.quran.listening.core.local.room.di

import androidx.room.RoomDatabase
import local.JuzDao

abstract class RoomAppDatabase : RoomDatabase() {
    abstract val quranJuzDao: JuzDao

    fun quranJuzDao(): JuzDao = quranJuzDao
}
