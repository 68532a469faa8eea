/*
 * Passes true to the callback only for AUTHENTICATED, after a 20 ms delay, otherwise false.
 */
package app.main.ui

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import kotlinx.coroutines.delay

class AuthStatusHandler(
    private val onAuthenticated: (Boolean) -> Unit,
) {
    suspend operator fun invoke(status: AuthenticationStatus) {
        delay(20)
        onAuthenticated(status == AuthenticationStatus.AUTHENTICATED)
    }
}
