/*
 * Keeps up to a fixed number of instances in a stack: acquire returns the most recently released
 * one, or null when empty.
 */
package app.util.pool

import androidx.core.util.Pools

open class ObjectPool<T : Any>(maxPoolSize: Int) : Pools.Pool<T> {
    private val pool: Array<Any?> = arrayOfNulls<Any?>(
        if (maxPoolSize > 0) maxPoolSize else throw IllegalArgumentException(
            "The max pool size must be > 0"
        )
    )
    private var size = 0
    override fun release(instance: T): Boolean {
        // Releasing an instance already pooled throws IllegalStateException; a full pool instead
        // returns false and keeps nothing.
        for (i in 0 until this.size) {
            check(this.pool.get(i) !== instance) { "Already in the pool!" }
        }
        if (this.size < this.pool.size) {
            this.pool[this.size++] = instance
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val last = --size
            val instance = pool[last]
            // Clearing the slot stops the pool holding a reference to the handed-out instance.
            pool[last] = null
            @Suppress("UNCHECKED_CAST")
            return instance as T
        }
        return null
    }
}
