/*
 * Shows recitations from a Hilt view model: a skeleton while loading, a tappable card list on
 * success, and the caller's error slot otherwise. The top composable collects the view model's ui
 * state, binds the given state holder once, and passes the state to Draw, which picks one of the
 * three branches. Cards report taps by index to RecitationSelectHandler, which writes the chosen
 * id into the view model's state. The new selectedId then comes back through uiState and restyles
 * the matching card.
 */
package W8

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.nodes.AyahRowSlot
import kotlinx.collections.immutable.ImmutableList
import app.quran.listening.domain.setting.model.RecitationItemModel
import app.style.ListeningBaseBorderFrame
import app.ui.state.Draw
import components3.ListeningAsyncImage
import textview.ListeningTextView
import theme.ListeningThemeValues as AppTheme
import ui.skeleton.ListeningCircleSkeletonBox

@Composable
fun LanraRexRecitations(
    errorComponent: AyahRowSlot,
    modifier: Modifier = Modifier,
    config: RecitationsConfig = RecitationsDefaults.defaultConfig(),
    state: RecitationsStateHolder = rememberLanraRexRecitationsState()
) {
    val vm = hiltViewModel<LanraRexRecitationsViewModel>()
    val qMushafState by vm.uiState.collectAsState()

    // Keyed on Unit, so bindState runs once when this enters composition and is not repeated on
    // recomposition; a different state holder passed later is not bound.
    LaunchedEffect(Unit) {
        vm.bindState(state)
    }

    // Keyed on config, so the theme is rebuilt only when the config changes.
    val theme = remember(config) { RecitationsTheme(config) }
    // Keeping one handler per view model keeps onRecitationClick stable, so the per-row lambdas
    // remembered in RecitationsList are not rebuilt on each recomposition.
    val onRecitationClick = remember(vm) { RecitationSelectHandler(vm) }
    // Both the loading and success branches get the caller's modifier with fillMaxSize added.
    qMushafState.Draw(
        onLoading = { RecitationSkeleton(theme, modifier.fillMaxSize()) },
        onSuccess = { RecitationsList(
            theme,
            it.recitations,
            onRecitationClick,
            it.selectedId,
            modifier.fillMaxSize()
        ) },
        onError = errorComponent
    )
}

/**
 * Loading placeholder that mimics the card layout with a 48dp circle and a full-width 24dp bar per
 * row, all drawn in the border color.
 */
@Composable
private fun RecitationSkeleton(theme: RecitationsTheme, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Always five placeholder rows, whatever the size of the list that later loads.
        repeat(5) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 2.dp,
                        color = theme.config.borderColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = AppTheme.spacing.small),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ListeningCircleSkeletonBox(
                    backgroundColor = theme.config.borderColor,
                    borderColor = theme.config.borderColor,
                    modifier = Modifier
                        .size(48.dp)
                )
                ListeningCircleSkeletonBox(
                    backgroundColor = theme.config.borderColor,
                    borderColor = theme.config.borderColor,
                    modifier = Modifier
                        .height(24.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun RecitationsCard(
    theme: RecitationsTheme,
    title: String,
    avatar: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection changes only the background and border colors; padding and corner shape come from
    // the config in both cases.
    ListeningBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        paddingValues = theme.config.padding,
        surfaceContainerColor = if (isSelected) theme.config.selectedBackgroundColor else theme.config.backgroundColor,
        cornerSize = theme.config.shape,
        borderColor = if (isSelected) theme.config.frameColor else theme.config.borderColor,
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = AppTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48dp circular avatar lines up with the skeleton's circle, so content does not
            // shift when loading ends.
            ListeningAsyncImage(avatar, modifier = Modifier.size(48.dp).clip(CircleShape))
            // A weight of 1 gives the title all width left after the avatar and spacing.
            ListeningTextView(
                text = title, modifier = Modifier.weight(1f),
                style = AppTheme.typography.bodyLarge.copy(
                    color = theme.config.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Selection is matched by recitationId against selectedId, so every card whose id equals
 * selectedId is highlighted, and none is if no id matches.
 */
@Composable
private fun RecitationsList(
    theme: RecitationsTheme,
    recitations: ImmutableList<RecitationItemModel>,
    onRecitationClick: (index: Int) -> Unit,
    selectedId: Int,
    modifier: Modifier = Modifier
) {
    val contentPadding = PaddingValues(AppTheme.spacing.medium)
    val arrangement = Arrangement.spacedBy(12.dp)
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = arrangement
    ) {
        // Items are addressed by position, so a tap on the third card calls onRecitationClick(2),
        // and the handler then reads recitations[2] from the view model's current state.
        items(recitations.size) { index ->
            val recitation = recitations[index]
            // Remembered per handler and index, so each row keeps the same click lambda across
            // recompositions.
            val onClick = remember(onRecitationClick, index) {
                { onRecitationClick(index) }
            }
            RecitationsCard(
                theme,
                title = recitation.title,
                avatar = recitation.avatar,
                isSelected = recitation.recitationId == selectedId,
                onClick,
            )
        }
    }
}
