/*
 * Wraps a suspend action as a scope-receiver lambda that returns the action's result.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal fun <T> CollectLambdaD(action: suspend () -> T): suspend CoroutineScope.() -> T = { action() }
