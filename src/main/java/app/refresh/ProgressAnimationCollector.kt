package app.refresh

/**
 * Animates the indicator progress to the threshold when shown, or back to zero.
 */
class ProgressAnimationCollector(
    val state: WalletBalance
) : suspend (Boolean) -> Unit {
    /**
     * Hiding animates to 0f. Showing reads the threshold at the moment of emission.
     */
    override suspend fun invoke(shouldShow: Boolean) {
        val target = if (shouldShow) state.threshold.floatValue else 0f
        state.animateProgress(target)
    }
}
