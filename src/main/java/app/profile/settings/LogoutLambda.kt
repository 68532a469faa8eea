/*
 * Exposes logout as a suspend function value that runs the view model's logoutUseCase, wrapped in
 * an AnonymousTokenResponseHandler, through runScoped with Unit.
 */
package app.profile.settings

import ai.melrorex.android.common.network.runScoped
import app.auth4.AnonymousTokenResponseHandler

class LogoutLambda(
    private val viewModel: SettingsViewModel
) {

    val invoke: suspend () -> Any? =  {
        runScoped(
            AnonymousTokenResponseHandler(
                viewModel.logoutUseCase
            ),
            Unit
        )
    }
}
