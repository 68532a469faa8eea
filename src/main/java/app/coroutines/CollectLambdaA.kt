/*
 * Wraps a suspend action as a CoroutineScope receiver lambda that ignores the scope.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal fun <T> CollectLambdaA(action: suspend () -> T): suspend CoroutineScope.() -> T = { action() }
