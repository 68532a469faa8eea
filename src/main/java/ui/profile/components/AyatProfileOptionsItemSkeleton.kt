package ui.profile.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import skeleton.AyatSkeletonContainer

/**
 * Placeholder of one row of the profile's options lists (support, terms, privacy) while they load:
 * a rounded skeleton block of the row's height.
 */
@Composable
fun AyatProfileOptionsItemSkeleton(modifier: Modifier = Modifier) {
    AyatSkeletonContainer(modifier = modifier.height(56.dp))
}
