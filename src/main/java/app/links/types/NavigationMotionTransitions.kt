/*
 * Chooses Compose slide animations for a navigation step from its LinkTypeStrategy. transitionsFor
 * matches the value against ForwardMotion, BackwardMotion and VerticalMotion and packs the enter,
 * exit, pop-enter and pop-exit animations into one NavigationMotionTransition. Horizontal types
 * slide both screens by a full width, the vertical type moves only the top screen by a full
 * height, and any other value gets no animation.
 */
package app.links.types

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

object NavigationMotionTransitions {

    /**
     * Milliseconds for every tween below and the default for NavigationMotionTransition.duration,
     * which the tweens do not read, so changing one leaves the other as it was.
     */
    private const val DEFAULT_DURATION = 300

    /**
     * enter and exit apply when navigating forward; popEnter and popExit apply when going back.
     */
    data class NavigationMotionTransition(
        val type: LinkTypeStrategy,
        val enterTransition: EnterTransition,
        val exitTransition: ExitTransition,
        val popEnterTransition: EnterTransition,
        val popExitTransition: ExitTransition,
        val duration: Int = DEFAULT_DURATION
    )

    object VerticalTransitions

    object ForwardTransitions

    object BackwardTransitions

    /**
     * Builds new transition objects on each call; the else branch covers any other value with no
     * animation and a duration of 0.
     */
    fun transitionsFor(navigationMotionType: LinkTypeStrategy): NavigationMotionTransition {
        return when (navigationMotionType) {
            // Offsets are in pixels: on a 1080 px wide screen the new screen starts at +1080
            // (right) and the old one leaves to -1080, and pop reverses both.
            ForwardMotion -> NavigationMotionTransition(
                type = navigationMotionType,
                enterTransition = slideInHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    initialOffsetX = { fullWidth -> fullWidth }
                ),
                exitTransition = slideOutHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    targetOffsetX = { fullWidth -> -fullWidth }
                ),
                popEnterTransition = slideInHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    initialOffsetX = { fullWidth -> -fullWidth }
                ),
                popExitTransition = slideOutHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    targetOffsetX = { fullWidth -> fullWidth }
                )
            )

            // Mirror of ForwardMotion, so the new screen comes from the left as if it were a pop.
            BackwardMotion -> NavigationMotionTransition(
                type = navigationMotionType,
                enterTransition = slideInHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    initialOffsetX = { fullWidth -> -fullWidth }
                ),
                exitTransition = slideOutHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    targetOffsetX = { fullWidth -> fullWidth }
                ),
                popEnterTransition = slideInHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    initialOffsetX = { fullWidth -> fullWidth }
                ),
                popExitTransition = slideOutHorizontally(
                    animationSpec = tween(DEFAULT_DURATION),
                    targetOffsetX = { fullWidth -> -fullWidth }
                )
            )

            // The new screen rises from the bottom over a screen that stays still, and on pop
            // slides back down while the revealed screen appears at once.
            VerticalMotion -> NavigationMotionTransition(
                type = navigationMotionType,
                enterTransition = slideInVertically(
                    animationSpec = tween(DEFAULT_DURATION),
                    initialOffsetY = { fullHeight -> fullHeight }
                ),
                exitTransition = ExitTransition.None,
                popEnterTransition = EnterTransition.None,
                popExitTransition = slideOutVertically(
                    animationSpec = tween(DEFAULT_DURATION),
                    targetOffsetY = { fullHeight -> fullHeight }
                )
            )

            else -> NavigationMotionTransition( // Fallback
                type = navigationMotionType,
                enterTransition = EnterTransition.None,
                exitTransition = ExitTransition.None,
                popEnterTransition = EnterTransition.None,
                popExitTransition = ExitTransition.None,
                duration = 0
            )
        }
    }
}
