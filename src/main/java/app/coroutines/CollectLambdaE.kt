/*
 * Lifts a suspend action into a CoroutineScope receiver lambda that only calls the action.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal fun <T> CollectLambdaE(action: suspend () -> T): suspend CoroutineScope.() -> T = { action() }
