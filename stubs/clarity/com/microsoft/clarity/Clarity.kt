package com.microsoft.clarity

import android.content.Context

/**
 * Stand-in for Microsoft Clarity's session recorder (not served by Maven Central): nothing is recorded or sent;
 * initialize only remembers the configuration it was started with.
 */
object Clarity {
    @Volatile
    var config: ClarityConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return true
    }
}
