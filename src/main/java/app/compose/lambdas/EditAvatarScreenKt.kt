/*
 * Renders a screen for picking an avatar from a three-column grid, with the chosen avatar shown
 * large above it. EditAvatarScreen collects the view model's state and gives it to AyatScaffold,
 * along with a skeleton layout, the content and a retry callback bound to getAvatars. A tap on a
 * grid cell goes to selectAvatar, and the Done button in the top bar calls updateAvatar. One event
 * collector, started on first composition, passes each view-model event to
 * ShowConnectionErrorEffect with the toast host and the latest back callback.
 */
package app.compose.lambdas

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import app.compose.ToastState
import app.designsystem.AyatTheme
import kotlinx.collections.immutable.ImmutableList
import app.ui.base.AyatScaffold
import app.home.graph.orFalse
import skeleton.AyatCircleSkeletonBox
import designsystem.clickableIf as clickable
import ui.profile.components.DoneButton
import ui.profile.components.ProfileAvatar
import ui.profile.components.ProfileSettingsTopBar

@Composable
private fun AvatarHeader(avatarUrl: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(vertical = AyatTheme.spacing.large)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The header avatar always uses the primary colour, unlike grid cells, which use it only
        // when selected.
        ProfileAvatar(
            avatar = avatarUrl,
            modifier = Modifier
                .size(132.dp),
            borderWidth = 2.dp,
            outerBorderWidth = 3.dp,
            usePrimaryColor = true,
        )
    }
}

@Composable
private fun ColumnScope.AvatarList(
    avatars: ImmutableList<String>,
    onSelect: (Int) -> Unit,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    // weight(1f) gives the grid only the height left below the header, so the grid scrolls inside
    // that space. With three fixed columns, each cell's width is the row width minus 17dp on each
    // side and two medium gaps, divided by three.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.weight(1f),
        contentPadding = PaddingValues(
            horizontal = 17.dp,
            vertical = AyatTheme.spacing.large
        ),
        verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
    ) {
        // Cells are built by position, so onSelect receives the index into avatars, not the URL.
        // aspectRatio(1f) keeps each cell square at its column width.
        items(avatars.size) { index ->
            ProfileAvatar(
                avatar = avatars[index],
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clickable(enabled = true, onClick = {
                        onSelect(index)
                    }),
                borderWidth = 2.dp,
                outerBorderWidth = 3.dp,
                usePrimaryColor = index == selectedIndex,
            )
        }
    }
}

@Composable
private fun EditAvatarContainer(
    selectedIndex: Int,
    avatarUrl: String,
    avatars: ImmutableList<String>,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AvatarHeader(avatarUrl = avatarUrl)
        AvatarList(
            avatars = avatars,
            onSelect = onSelect,
            selectedIndex = selectedIndex,
        )
    }
}

@Composable
fun EditAvatarScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AvatarViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState by viewModel.state.collectAsState()
    val toastState = remember { ToastState() }
    // The LaunchedEffect below is keyed on Unit and is not restarted on recomposition. Passing the
    // updated state lets it call the most recent onBack instead of the one captured on first
    // composition.
    val onBackState = rememberUpdatedState(onBack)

    LaunchedEffect(Unit) {
        // Each event is handed to ShowConnectionErrorEffect with the context, the shared
        // toastState and the back callback.
        viewModel.event.collectEvents { action ->
            ShowConnectionErrorEffect(
                action = action, context = context,
                host = toastState,
                onSuccess = onBackState
            )
        }
    }

    // remember(viewModel) keeps the same function reference across recompositions. The reference
    // is rebuilt only when a different view model is supplied.
    val onRetry = remember(viewModel) { viewModel::getAvatars }

    AyatScaffold<AvatarViewState>(
        uiState = uiState,
        modifier = modifier.fillMaxSize(),
        onRetry = onRetry,
        content = { viewState, innerPadding ->
            val onSelect = remember(viewModel) { viewModel::selectAvatar }
            EditAvatarContainer(
                selectedIndex = viewState.selectedIndex,
                avatarUrl = viewState.avatarUrl,
                avatars = viewState.avatars,
                onSelect = onSelect,
                modifier = Modifier.padding(innerPadding)
            )
        },
        skeleton = { EditAvatarSkeleton(Modifier) },
        topBar = {
            val title = stringResource(R.string.edit_avatar)
            ProfileSettingsTopBar(
                onBack = onBack,
                title = title,
            ) {
                val onUpdate = remember(viewModel) { viewModel::updateAvatar }
                // The safe cast yields null whenever the scaffold state is not an AvatarViewState,
                // so the enabled flag comes from isDoneEnabled only once content has loaded.
                DoneButton((uiState.value as? AvatarViewState)?.isDoneEnabled.orFalse(), onUpdate)
            }
        },
        toastState = toastState
    )
}

@Composable
private fun EditAvatarSkeleton(modifier: Modifier = Modifier) {
    // Mirrors the loaded layout: a 132dp circle where the header goes, then a three-column grid
    // with the same horizontal padding and gaps.
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        AyatCircleSkeletonBox(
            modifier = Modifier
                .padding(vertical = AyatTheme.spacing.large)
                .size(132.dp),
            borderWidth = 3.dp,
            padding = 3.dp,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(
                horizontal = 17.dp,
                vertical = AyatTheme.spacing.medium
            ),
            verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
            userScrollEnabled = false,
        ) {
            // Draws a fixed count of 12 placeholder circles, which is four rows of three, whatever
            // the number of avatars later loaded.
            items(12) {
                AyatCircleSkeletonBox(modifier = Modifier.aspectRatio(1f))
            }
        }
    }
}
