/*
 * Shows one sample toast centred in a full-size Box, with fixed text, a mascot icon, a 5000 ms
 * duration and a sizeMs of 1000.
 */
package app.compose

import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ToastComposables(
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The empty onDismiss lambda is remembered, so the same instance is passed on every
        // recomposition.
        showToastContent(
            title = "You earned today’s streak!",
            subtitle = "Your 20 XP just saved today’s streak!",
            iconRes = R.drawable.img_mascot_happy,
            iconUrl = "",
            onDismiss = remember { {} },
            durationMillis = 5000,
            sizeMs = 1000,
        )
    }
}
