/*
 * Routes each event collected from the profile view model: a back-navigation event calls whatever
 * lambda connectionState holds at that moment, an unsuccessful update shows the localized
 * connection error as a toast, and any other event is ignored.
 */
package editprofile

import ai.melrorex.android.core.designsystem.R
import android.content.Context
import androidx.compose.runtime.State
import analytics.ActionEvent
import app.navigation2.NavigationEvent
import app.compose.ToastState

class ConnectionErrorCollector constructor(
    val messageSink: ToastState,
    val context: Context,
    val connectionState: State<() -> Any?>
) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        when (event) {
            is NavigationEvent.NavigateBack -> connectionState.value.invoke()
            is NavigationEvent.UpdateUnSuccessful -> {
                val msg = context.getString(R.string.connection_error_message)
                messageSink.showMessage(msg)
            }
            else -> return
        }
    }
}
