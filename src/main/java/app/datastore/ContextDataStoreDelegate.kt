/*
 * Read-only property delegate on Context that creates one DataStore per delegate instance on first
 * access and returns it afterwards. The store uses OkioStorage on the system file system. Its path
 * comes from DataStoreFilePath, and its migrations come from produceMigrations with the
 * application context.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ContextDataStoreDelegate<T>(
    val fileName: String,
    val serializer: OkioSerializer<T>,
    val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    val produceMigrations: (Context) -> List<DataMigration<T>>,
    val scope : CoroutineScope
): ReadOnlyProperty<Context, DataStore<T>> {
    /**
     * Marked volatile so that a store published inside the lock is visible to threads that read it
     * without taking the lock.
     */
    @Volatile
    private var instance: DataStore<T>? = null
    private val lock = Any()
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> {
        return instance ?: synchronized(lock) {
            // Checked again under the lock because another thread may have created the store while
            // this one waited, which would otherwise produce two stores for one file.
            if (instance == null) {
                // Uses the application context instead of the caller's, so the cached store does
                // not keep a short-lived context alive.
                val applicationContext = thisRef.applicationContext
                instance =  DataStoreFactory.create(
                    OkioStorage(
                        FileSystem.SYSTEM,
                        serializer,
                        producePath = DataStoreFilePath(applicationContext, this)
                    ),
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                )
            }
            instance!!
        }
    }

}
