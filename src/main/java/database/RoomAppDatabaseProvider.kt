/*
 * Supplies a Room database named "listening_database" through the injection Provider interface:
 * get pulls a Context from the injected context provider and passes it to the static
 * buildDatabase, which creates the database.
 */
package database

import android.content.Context
import androidx.room.Room
import app.quran.listening.core.local.room.di.RoomAppDatabase
import javax.inject.Provider as i_2

class RoomAppDatabaseProvider(
    private val builder: DispatcherModule,
    private val contextSupplier: i_2<Context>
) : i_2<RoomAppDatabase> {

    /**
     * Each call builds a separate database object instead of returning a cached one.
     */
    override fun get(): RoomAppDatabase {
        val context:Context = contextSupplier.get()
       return buildDatabase(builder , context)

    }

    companion object {

         // Builds a new instance for the database
        @JvmStatic
        fun buildDatabase(builder: DispatcherModule, context: Context): RoomAppDatabase {
            return Room.databaseBuilder(
                context, RoomAppDatabase::class.java, "listening_database"
            ).build()
        }

      }
}
