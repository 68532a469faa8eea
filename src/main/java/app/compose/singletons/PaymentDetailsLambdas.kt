/*
 * Holds two composable lambdas, each built once and shared by all callers.
 */
package app.compose.singletons

import Ce.linkColors
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.stripe.android.R

object PaymentDetailsLambdas {

    /**
     * Fits an animated-visibility content slot; the scope receiver goes unused and the body only
     * shows the AudioButtons content.
     */
    val paymentDetailsLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        AudioButtons.Content()
    }

    /**
     * A fixed 24 dp overflow icon whose content description is the edit string and whose tint
     * comes from the link colors.
     */
    val paymentDetailsLambda2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.MoreVert,
            stringResource(R.string.stripe_edit),
            Modifier.size(24.dp),
            MaterialTheme.linkColors.f
        )
    }
}
