/*
 * Three settings-list icons each pass a drawable to one private helper, which fixes the size at 24
 * dp and tints with the colour scheme's onBackground.
 */
package app.designsystem.icons

import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme

/**
 * The outline icons of the settings list, 24dp and tinted with the text colour.
 */
object AyatPinterestIcons {
    @Composable
    fun SettingsOutline(modifier: Modifier = Modifier) = Icon(R.drawable.ic_setting_outline, modifier)

    @Composable
    fun PersonOutline(modifier: Modifier = Modifier) = Icon(R.drawable.ic_user_outline, modifier)

    @Composable
    fun HeadphonesOutline(modifier: Modifier = Modifier) = Icon(R.drawable.ic_headphones_outline, modifier)

    /**
     * Because size is added after the caller's modifier, a size the caller sets comes first and
     * wins over the 24 dp.
     */
    @Composable
    private fun Icon(resId: Int, modifier: Modifier) {
        // With a null contentDescription, accessibility services skip the icon, so the row's own
        // text has to describe it.
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MelrorexTheme.colorScheme.onBackground),
        )
    }
}
