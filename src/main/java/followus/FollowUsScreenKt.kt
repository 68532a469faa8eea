/*
 * Shows a list of social links that the user can tap to open. FollowUsScreen collects the view
 * model's state and passes it to AyatScaffold, together with a skeleton placeholder, a content
 * lambda that lists viewState.socials, a top bar with a back action, and a retry callback bound to
 * getSocials. Each row shows an icon loaded from a URL next to a bold title. Tapping a row hands
 * its link to the platform URI handler.
 */
package followus

import ai.melrorex.android.feature.profile.R
import ai.melrorex.android.profile.model.FollowUsSocialModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import designsystem.AppTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.components.AyatAsyncImage
import kotlinx.collections.immutable.ImmutableList
import ui.lazylist.AyatLazyColumn
import app.ui.base.AyatScaffold
import app.ui.AyatTextView
import ui.profile.components.ProfileSettingsTopBar

@Composable
fun FollowUsScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FollowUsViewModel = hiltViewModel(),
) {
    // The `by` delegate unwraps the collected State, so each new state the view model emits
    // recomposes the scaffold with the latest uiState.
    val uiState by viewModel.state.collectAsState()

    // The content lambda applies the scaffold's inner padding before fillMaxSize, so the list
    // fills only the area the scaffold leaves free around the top bar.
    AyatScaffold(
        uiState = uiState,
        onRetry = viewModel::getSocials,
        skeleton = { FollowUsListSkeleton(Modifier.fillMaxSize()) },
        content = { viewState, innerPadding -> FollowUsListContainer(viewState.socials, Modifier.padding(innerPadding).fillMaxSize()) },
        modifier = modifier.fillMaxSize(),
        topBar = {
            ProfileSettingsTopBar(
                title = stringResource(R.string.follow_us),
                onBack = onBack
            )
        }
    )
}

@Composable
private fun FollowUsListSkeleton(modifier: Modifier = Modifier) {
    // Scrolling is turned off because the placeholder holds only one static frame, so there is
    // nothing to scroll.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        userScrollEnabled = false,
    ) {
        // Only one placeholder frame is drawn, however many socials the loaded list later holds.
        item {
            FollowUsSkeletonItem()
        }
    }
}

@Composable
private fun FollowUsListContainer(
    items: ImmutableList<FollowUsSocialModel>,
    modifier: Modifier = Modifier,
) {
    AyatLazyColumn(
        modifier = modifier,
        values = PaddingValues(AppTheme.spacing.medium),
        vertical = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // Each FollowUsSocialModel becomes one row, in list order. An empty list gives an empty
        // column.
        items(items) { item ->
            FollowUsItem(
                title = item.title,
                icon = item.icon,
                link = item.link,
            )
        }
    }
}

@Composable
private fun FollowUsSkeletonItem(modifier: Modifier = Modifier) {
    // The content lambda is empty, so the frame draws only its background and border.
    AyatBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        containerColor = AppTheme.colorScheme.background,
        borderColor = AppTheme.extendedColors.borderColor,
    ) {
    }
}

@Composable
private fun FollowUsItem(
    title: String,
    icon: String,
    link: String,
    modifier: Modifier = Modifier,
) {
    // The handler is read during composition, and the click lambda captures it.
    val uriHandler = LocalUriHandler.current

    AyatBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        containerColor = AppTheme.colorScheme.background,
        borderColor = AppTheme.extendedColors.borderColor,
        onClick = { uriHandler.openUri(link) }
    ) {
        // The same 19.dp value sets both the inner padding and the gap between the icon and the
        // title.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(19.dp),
            modifier = Modifier
                .padding(19.dp)
                .fillMaxWidth()
        ) {
            AyatAsyncImage(
                imageUrl = icon,
                modifier = Modifier.size(48.dp)
            )
            // copy keeps the rest of bodyLarge and overrides only the colour, the 20sp size and
            // the 700 weight.
            AyatTextView(
                text = title,
                style = AppTheme.typography.bodyLarge
                    .copy(
                        color = AppTheme.colorScheme.onBackground,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700
                    )
            )
        }
    }
}
