/*
 * Serialises pool access on a private lock; the overrides are final, so subclasses cannot bypass
 * the lock.
 */
package app.util.pool

open class SynchronizedObjectPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {
    private val lock = Any()
    final override fun release(instance: T): Boolean = synchronized(lock) {
        super.release(instance)
    }

    final override fun acquire(): T? = synchronized(lock) {
        super.acquire()
    }
}
