/*
 * Passes sentryKey with the fixed label "production" to sentryManager.switchScreen.
 */
package app.session

class SentryEnvironmentSetter(
    val viewModel : StartupViewModel,
    val sentryKey : String
) {

    suspend fun invoke() {
        viewModel.sentryManager.switchScreen(sentryKey, "production")
    }
}
