package accountemail

import analytics.ActionEvent
import androidx.compose.runtime.State
import app.navigation4.NavigationEvent

/**
 * The email step's event handler: the check-email reply leads to the password step or to the
 * email-exists screen, a Google registration to main. The callbacks are read when an event arrives.
 */
class CheckEmailLambda(
    private val onNavigateAccountPassword: State<() -> Unit>,
    private val onNavigateEmailExist: State<() -> Unit>,
    private val onNavigateMain: State<() -> Unit>,
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        when (event) {
            is NavigationEvent.NavigateToRegisterPassword -> onNavigateAccountPassword.value()
            is NavigationEvent.NavigateToEmailExist -> onNavigateEmailExist.value()
            is NavigationEvent.NavigateToMain -> onNavigateMain.value()
            else -> {}
        }
    }
}
