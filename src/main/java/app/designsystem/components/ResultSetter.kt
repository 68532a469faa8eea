/*
 * A UiEvent callback that ignores the event, runs the action and then sets the shared state to
 * success. Kind 0 writes AyatFrameButtonTextUpdater.SUCCESS, and any other kind writes
 * LoadState.SUCCESS.
 */
package app.designsystem.components

import androidx.compose.runtime.MutableState
import factory.UiEvent
import components3.LoadState

class ResultSetter(
    private val action: () -> Unit,
    private val state: MutableState<Any>,
    private val kind: Int,
) : (UiEvent) -> Unit {
    override fun invoke(it: UiEvent) {
        when (kind) {
            0 -> {
                action.invoke()
                state.value = AyatFrameButtonTextUpdater.SUCCESS
            }

            else -> {
                action.invoke()
                state.value = LoadState.SUCCESS
            }
        }
    }
}
