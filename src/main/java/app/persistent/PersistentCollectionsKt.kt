package app.persistent

import app.persistent.hashmap.PersistentHashMap
import app.persistent.hashmap.PersistentHashMapBuilder
import app.persistent.vector.emptyPersistentVector

/**
 * @suppress
 * Returns an [ImmutableList] containing all elements of the original collection.
 *
 * The operation is _O(1)_ if the original collection is immutable, or _O(size)_ otherwise.
 */
fun <T> Iterable<T>.toPersistentList(): ImmutableList<T> = when (this) {
    is ImmutableList<T> -> {
        this
    }

    is PersistentList<T> -> {
        this
    }

    else -> {
        // A builder is frozen with build() rather than copied element by element; anything else
        // falls through to a fresh vector.
        var persistentList: ImmutableList<T>? = (this as? PersistentListBuilder<T>)?.build()
        if (persistentList == null) {
            val emptyVector = emptyPersistentVector<T>()
            // Collections are added to the empty vector in one call; other iterables are not a
            // Collection, so they go through a builder.
            persistentList = if (this is Collection<T>) emptyVector.addAll(this)
            else emptyVector.builder()
                .apply { addAll(this@toPersistentList) }
                .build()
        }
        persistentList
    }
}

/**
 * @suppress
 * Returns an [ImmutableMap] containing all entries of the original map.
 *
 * The operation is _O(1)_ if the original map is immutable, or _O(size)_ otherwise.
 */
fun <K, V> Map<K, V>.toPersistentMap(): ImmutableMap<K, V> = when (this) {
    is ImmutableMap<K, V> -> this
    is PersistentMapBuilder<K, V> -> build()
    else -> PersistentHashMapBuilder(PersistentHashMap.emptyOf<K, V>()).apply { putAll(this@toPersistentMap) }.build()
}
