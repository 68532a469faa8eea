/*
 * Turns a plain suspend action into a scope-receiver lambda that only calls the action.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal fun <T> CollectLambdaB(action: suspend () -> T): suspend CoroutineScope.() -> T = { action() }
