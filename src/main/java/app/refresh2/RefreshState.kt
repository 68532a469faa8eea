/*
 * Holds the pull indicator's offset in an Animatable, alongside observable Compose state for
 * refreshing, enabled, threshold and dragging. Gesture code moves the offset with dragBy and
 * settles it with animateTo.
 */
package app.refresh2

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class RefreshState(
    refreshing: Boolean,
    enabled: Boolean,
    threshold: Float
) {
    /**
     * Vertical displacement of the indicator in pixels, starting at zero. It is changed only
     * through the suspend functions below.
     */
    private val offset = Animatable(0f)

    val refreshing = mutableStateOf(refreshing)
    val enabled = mutableStateOf(enabled)
    val threshold = mutableFloatStateOf(threshold)
    val dragging = mutableStateOf(false)

    suspend fun animateTo(target: Float){
        offset.animateTo(target)
    }

    suspend fun dragBy(delta: Float){
        // Relative, unanimated move: the current value plus delta is applied immediately.
        offset.snapTo(offset.value + delta)
    }

    fun getOffset(): Float{
        return offset.value
    }

    fun isRefreshing(): Boolean{
        return refreshing.value
    }
}
