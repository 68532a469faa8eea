/*
 * Path producer for OkioStorage that resolves the delegate's fileName with dataStoreFile and
 * converts the absolute path to an okio Path.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import okio.Path
import okio.Path.Companion.toPath

class DataStoreFilePath(
    private val context : Context,
    private val dataStoreHolder: ContextDataStoreDelegate<*>
) : () -> Path {
    override fun invoke(): Path {
        return context.dataStoreFile(dataStoreHolder.fileName).absolutePath.toPath() ;
    }

}
