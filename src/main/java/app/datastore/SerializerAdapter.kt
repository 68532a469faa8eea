package app.datastore

import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer

/**
 * Wraps a Serializer to stand where an OkioSerializer is required.
 */
class SerializerAdapter<T>(private  val  delegate: Serializer<T>) : OkioSerializer<T> {

}
