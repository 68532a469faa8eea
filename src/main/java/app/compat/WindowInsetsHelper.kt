/*
 * Reads the insets from the current window metrics of the context's WindowManager and returns
 * WindowInsetsCompat.g's result for them, with null as the first argument.
 */
package app.compat

import android.content.Context
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsHelper {
    fun currentInsets(context: Context): WindowInsetsCompat {
        val windowInsets =
            context.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets
        return WindowInsetsCompat.g(null, windowInsets)
    }
}
