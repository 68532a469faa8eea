/*
 * Provides splash-screen content as a composable lambda that takes padding values and stacks the
 * app logo above a themed circular progress indicator. Both children sit in a full-size column
 * that centers them horizontally.
 */
package app.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import ai.melrorex.android.core.designsystem.R
import progress.AyatCircularProgress

object SplashScreenComposables {

    /**
     * Splash content: the app logo above a loading indicator.
     */
    val splashLambda: @Composable (
        it: PaddingValues
    ) -> Unit =
        {

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // requiredSize fixes the logo at 138dp even when the parent's constraints are
                // tighter. The null contentDescription makes accessibility services treat it as
                // decorative.
                Image(
                    modifier = Modifier
                        .padding(vertical = MelrorexTheme.spacing.verticalPadding)
                        .requiredSize(138.dp),
                    painter = painterResource(
                        id = R.drawable.ic_logo,
                    ),
                    contentDescription = null,
                )
                // Arrangement.SpaceEvenly gives equal gaps above, between and below the logo and
                // this 40dp indicator.
                AyatCircularProgress(
                    modifier = Modifier
                        .size(40.dp),
                    strokeWidth = 6.dp,
                    color = MelrorexTheme.colorScheme.primary
                )

            }
        }


}
