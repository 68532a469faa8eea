package com.microsoft.clarity

import android.content.Context

/**
 * Stand-in for Microsoft Clarity's session recorder (not served by Maven Central): initialize records and sends
 * nothing.
 */
object Clarity {
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = true
}
