/*
 * Wraps an AuthenticationStatus collector so each String emitted to it is converted by
 * AuthenticationStatus.valueOf and forwarded.
 */
package app.auth4

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import kotlinx.coroutines.flow.FlowCollector

class AuthStatusCollector(
    private val collector: FlowCollector<AuthenticationStatus>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(AuthenticationStatus.valueOf(value))
    }
}
