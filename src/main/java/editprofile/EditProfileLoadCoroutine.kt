/*
 * Collects the view model's events through collectEvents, handing each one to a
 * ConnectionErrorCollector built from this object's toast state, context and connection lambda.
 */
package editprofile

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.compose.ToastState

class EditProfileLoadCoroutine constructor(
    val viewModel: ProfileViewModel,
    val messageSink: ToastState,
    val context: Context,
    val connectionState: State<() -> Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.event.collectEvents(
            action = ConnectionErrorCollector(messageSink, context, connectionState),
        )
    }
}
