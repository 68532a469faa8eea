/*
 * Keeps one shared composable lambda in an object, so every use gets the same instance rather than
 * a new lambda.
 */
package app.login

import ai.melrorex.android.feature.authentication.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.ui.AyatTextView

/**
 * Content of the sign-in screen's "forgot password" text button.
 */
object SignInComposableSingletons {
    /**
     * The RowScope receiver lets this lambda fill a button's row slot. headlineLarge is copied
     * down to 16sp in the button text colour.
     */
    val forgetPasswordButtonContent: @Composable RowScope.() -> Unit = {
        AyatTextView(
            text = stringResource(R.string.forget_password),
            style = MelrorexTheme.typography.headlineLarge.copy(
                color = MelrorexTheme.extendedColors.buttonText,
                fontSize = 16.sp,
            )
        )
    }
}
