/*
 * Renders a non-scrolling list of six option-item skeletons as a placeholder for the profile
 * support content, plus a preview that draws it inside AyatTheme.
 */
package ui.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme

@Composable
internal fun ProfileSupportContentSkeleton(modifier: Modifier = Modifier) {
    // Scrolling is turned off because the list is a fixed placeholder with nothing to reveal.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(MelrorexTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        userScrollEnabled = false
    ) {
        // The count stays at six whatever the screen height, and any item below the visible area
        // cannot be reached since scrolling is disabled.
        items(6) {
            AyatProfileOptionsItemSkeleton(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfileSupportContentSkeletonPreview() {
    AyatTheme {
        ProfileSupportContentSkeleton()
    }
}
