package errors

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * The handled flag lives in a volatile Int (1 = handled, 0 = not), so it can only be changed
 * atomically through handledUpdater.
 */
open class HandledThrowable(@JvmField val cause: Throwable, handled: Boolean = false) {
    // Accessed only through handledUpdater, which looks the field up by this exact name.
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<HandledThrowable> =
            AtomicIntegerFieldUpdater.newUpdater(HandledThrowable::class.java, "_handled\$volatile")
    }

    final override fun toString() = "${javaClass.simpleName}[$cause]"
}
