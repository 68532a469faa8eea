/*
 * Bundles an optional three-argument callback and a listener with its own change tracker.
 */
package app.dimension

class ActionHolder(
    val callback: ((Any?, Any?, Any?) -> Unit)? = null,
    val actionListener: (() -> Unit)?
) {

    val state = ChangeTracker()

    /**
     * Null whenever callback is null, so only holders with a callback get a receiver.
     */
    val holder = callback?.let {
        object : ComposeFunctionReceiver {}
    }

    companion object {
        /**
         * Shared holder with neither callback nor listener.
         */
        val EMPTY = ActionHolder(null, null)
    }
}
