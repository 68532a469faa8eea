/*
 * Supplies fixed composable content for the task top bar: a clear icon and a sample bar.
 */
package feature.task.components

import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.designsystem.AyatTheme as AppTheme

internal object TaskTopBarLambdas {
    /**
     * With a null contentDescription, accessibility services treat the icon as decorative. It
     * fills its parent, then padding insets the drawn image by the small spacing.
     */
    val clearIconLambda = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.small),
            tint = AppTheme.extendedColors.iconTint
        )
    }

    /**
     * The empty click lambda means this bar reacts to nothing.
     */
    val actionLambda = @Composable {
        TaskTopBar(32f, "24", {})
    }
}
