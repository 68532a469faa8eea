/*
 * Renders ProfileSkeleton with false as its first argument and zero inner padding, and no other
 * state is involved.
 */
package app.profile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.profile.components.ProfileSkeleton

object ProfileSkeletonPreviewLambda {
    @Composable
    operator fun invoke() {
        ProfileSkeleton(false, innerPadding = PaddingValues(0.dp, 0.dp))
    }
}
