/*
 * Suspends the calling coroutine for two seconds (2 * 1_000 milliseconds).
 */
package app.session

import kotlinx.coroutines.delay

suspend fun SplashDelay() = delay(2 * 1_000L)
