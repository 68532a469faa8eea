/*
 * Holds one flag telling the view whether to show an intro.
 */
package app.quran.listening3

data class LanraRexViewState(
    val isShouldShowIntro: Boolean = false,
)
