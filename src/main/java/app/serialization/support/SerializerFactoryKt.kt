// The serializer classes used here are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization.support

import Hj.O0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlin.internal.X_2
import kotlin.reflect.KClass

/**
 * Builds a serializer for arrays of T; kClass supplies the runtime element class needed to create
 * the array on decoding.
 */
fun <T : Any, E : T?> createContextualSerializer(kClass: KClass<T>, elementSerializer: KSerializer<E>): ReferenceArraySerializer<T, E> {
    return ReferenceArraySerializer(kClass, elementSerializer)
}

/**
 * Builds a list serializer that delegates each element to elementSerializer.
 */
fun <E> createListSerializer(elementSerializer: KSerializer<E>): ArrayListSerializer<E> {
    return ArrayListSerializer(elementSerializer)
}

/**
 * Returns the serializer itself when its descriptor already allows null, avoiding a second
 * NullableSerializer layer; otherwise wraps it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.makeNullable(): KSerializer<T?> {
    return if (this.descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this)
}

fun X_2.unitSerializer(): O0_2 {
    return O0_2
}
