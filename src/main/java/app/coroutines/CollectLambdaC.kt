/*
 * Adapts a suspend action to the suspend CoroutineScope receiver form without using the scope.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal fun <T> CollectLambdaC(action: suspend () -> T): suspend CoroutineScope.() -> T = { action() }
