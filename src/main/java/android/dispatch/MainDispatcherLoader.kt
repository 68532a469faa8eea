/*
 * Builds a main-thread Handler, preferring an asynchronous one, and wraps it in a HandlerContext
 * held as the file's dispatcher.
 */
package android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@JvmField
val initialDepth = 0

@Volatile
private var choreographer: Choreographer? = null

// Creates an asynchronous Handler for the looper, or a plain one where that is not available.
fun createMainHandler(looper: Looper): Handler {
    // From API 28 the static createAsync is called reflectively, and any exception it throws
    // propagates to the caller.
    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    }
    val constructor: Constructor<Handler>
    try {
        constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        // Without the three-argument constructor, this falls back to an ordinary Handler.
        return Handler(looper)
    }
    // Passes no callback and true for the Boolean argument.
    return constructor.newInstance(looper, null, true)
}

/**
 * Any exception while creating the handler or context leaves dispatcher null instead of
 * propagating.
 */
private val dispatcher: MainDispatcherBase? =
    runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()
