/*
 * Adapts a stream-based DataStore Serializer to OkioSerializer by exposing the okio source and
 * sink as java.io streams. The default value is read from the delegate on each access.
 */
package app.datastore

import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import okio.BufferedSink
import okio.BufferedSource

class SerializerAdapter<T>(private  val  delegate: Serializer<T>) : OkioSerializer<T> {
    override val defaultValue: T get() = delegate.defaultValue

    override suspend fun readFrom(source: BufferedSource): T = delegate.readFrom(source.inputStream())

    override suspend fun writeTo(t: T, sink: BufferedSink) = delegate.writeTo(t, sink.outputStream())
}
