/*
 * Suspend function object that animates the offset to the threshold when refreshing is true and to
 * zero otherwise.
 */
package app.refresh2

internal class StateAnimateLambda(val state: RefreshState) : suspend (Boolean) -> Unit {
    override suspend fun invoke(refreshing: Boolean) {
        val target = if(refreshing){ state.threshold.floatValue } else 0f
        state.animateTo(target)
    }
}
