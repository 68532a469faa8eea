/*
 * Renders ProfileSupportContentSkeleton with no arguments, as a reusable composable object.
 */
package ui.profile.components

import androidx.compose.runtime.Composable

object ProfileSupportSkeletonPreviewLambda {
    @Composable
    operator fun invoke() {
        ProfileSupportContentSkeleton()
    }
}
