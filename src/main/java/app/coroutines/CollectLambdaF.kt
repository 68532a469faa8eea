/*
 * Converts a suspend action into the scope-receiver lambda form, leaving the scope unused.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal fun <T> CollectLambdaF(action: suspend () -> T): suspend CoroutineScope.() -> T = { action() }
