/*
 * Holds one composable lambda, built once, that shows the edit-profile screen as animated content.
 */
package app.compose.singletons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object WalletScreenLambdas {

    val walletScreenLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        EditProfileScreen()
    }

}
