/*
 * Immutable screen state whose flag defaults to false and whose strings default to empty.
 */
package app.signin.state

data class GarteTorState(
    val isFromIntro: Boolean = false,
    val bubble: String = "",
    val image: String = "",
    val previousScreen: String = ""
)
