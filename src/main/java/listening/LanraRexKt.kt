/*
 * Builds the listening screen: a pager of surah pages above a player control bar, both driven by
 * LanraRexViewModel. The public entry wraps its colors and state into an AyahViewState and hands
 * off to a container. The container collects the view model's flows, keeps the pager and the view
 * model's pageIndex in step in both directions, and runs start-up and tear-down effects. Each
 * action object wraps the same view model and is remembered per view model, so the child
 * composables get stable callbacks.
 */
package listening

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import components2.PlayerController
import kotlinx.coroutines.flow.distinctUntilChanged
import app.lorlatra.LorlaTraState
import model.rememberQuranListeningState
import S8.AyahUiState
import S8.AyahViewState
import S8.ColorScheme2
import theme.AppTheme
import app.ui.state.onSuccess
import androidx.media3.common.Player

/**
 * Only playback and state feed the view state. startIndex and pageCount decide which page the
 * start-up effect selects, and pagerState is handed to the view model when that effect runs.
 */
@Composable fun LanraRex(
	modifier: Modifier = Modifier,
	startIndex: Int = 0,
	pageCount: Int = 0,
	onBack: () -> Unit = {},
	onPage: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
	onSelect: ((Any?, Any?, Any?) -> Unit)? = null,
	onRetry: ((Any?, Any?, Any?) -> Unit)? = null,
	onAction: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? = null,
	playback: ColorScheme2 = ColorScheme2(),
	state: AyahUiState = AyahUiState(),
	pagerState: LorlaTraState = rememberQuranListeningState()
) {
	LanraRexContainer(
		remember(playback, state) {
			// Rebuilt only when playback or state change, so other recompositions reuse the same
			// instance.
			AyahViewState(
				playback, state
			)
		}, startIndex, pageCount,
		lorlaTraState = pagerState, modifier = modifier, onBack = onBack, onPage = onPage,
		onSelect = onSelect, onRetry = onRetry, onAction = onAction
	)
}

@Composable private fun LanraRexContainer(
	viewState: AyahViewState,
	startIndex: Int,
	pageCount: Int,
	lorlaTraState: LorlaTraState,
	onBack: () -> Unit,
	onPage: ((Any?, Any?, Any?, Any?) -> Unit)?,
	onSelect: ((Any?, Any?, Any?) -> Unit)?,
	onRetry: ((Any?, Any?, Any?) -> Unit)?,
	onAction: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)?,
	modifier: Modifier = Modifier
) {
	// Every action object below wraps this one instance, so they all read and write the same
	// flows.
	val viewModel: LanraRexViewModel = hiltViewModel()
	val uiStateHolder = viewModel.uiState.collectAsState()
	val uiState by uiStateHolder
	val pageIndex by viewModel.pageIndex.collectAsState()
	val currentAyah by viewModel.currentAyah.collectAsState()
	val playbackPosition by viewModel.playbackPosition.collectAsState()
	val isPlaying by viewModel.isPlaying.collectAsState()
	val repeatMode by viewModel.repeatMode.collectAsState()
	val playbackSpeed by viewModel.playbackSpeed.collectAsState()
	val mediaItems by viewModel.mediaItems.collectAsState()
	val playerError by viewModel.playerError.collectAsState()
	val playerLoading by viewModel.playerManager.loading.collectAsState()
	val ready by viewModel.ready.collectAsState()
	// Fixed at 114 pages, the same bound NextPageActionRef checks, and opened at the view model's
	// current pageIndex.
	val pagerState = rememberPagerState(
		pageIndex.toInt()
	) { 114 }
	// Reports only pages the pager has settled on. Mid-swipe pages are not settled, the starting
	// page is never reported because previousPage begins there, and nor is a page the view model
	// moved the pager to.
	LaunchedEffect(pagerState) {
		var previousPage = pagerState.currentPage
		snapshotFlow { pagerState.settledPage }.distinctUntilChanged().collect {
			if (it != previousPage) {
				previousPage = it
				if (it != viewModel.pageIndex.value) viewModel.onPageChanged(it)
			}
		}
	}
	LaunchedEffect(
		pageIndex
	) {
		// Scrolls only when the view model's page differs from the settled one, so a swipe that
		// already landed there is not animated again.
		if (pageIndex != pagerState.settledPage) {
			pagerState.animateScrollToPage(pageIndex.toInt())
		}
	}
	// Runs again only when startIndex or pageCount change. It selects the first page and wires
	// lorlaTraState to the view model.
	LaunchedEffect(
		startIndex, pageCount
	) {
		PageScrollEffect(
			startIndex, pageCount, viewModel, pagerState, lorlaTraState, uiStateHolder
		).run()
	}

	// Keyed on Unit so it is set up once. Leaving composition pauses the player through
	// PlayerDisposableEffect.
	DisposableEffect(
		Unit
	) {
		PlayerDisposableEffect(viewModel)
	}
	Column(
		modifier.fillMaxSize()
	) {
		// Nothing is drawn until the state is a success. The page list takes the remaining height
		// through weight(1f), and the controller sits below it.
		uiState.onSuccess { value ->
			viewState.LorlaTra(
				!ready, value.isTranslated, mediaItems, value.pager, pagerState,
				remember(viewModel) { BookmarkActionRef(viewModel) }, onBack,
				remember(viewModel) { TranslateActionRef(viewModel) },
				remember(viewModel) { NextPageActionRef(viewModel) },
				remember(viewModel) { PreviousPageActionRef(viewModel) },
				remember(viewModel) { AyahVisibleRef(viewModel) },
				remember(viewModel) { PlayAyahActionRef(viewModel) },
				remember(viewModel) { FavoriteAyahActionRef(viewModel) },
				Modifier.weight(1f)
			)
			// The repeat toggle is a plain remembered lambda, kept per view model like the action
			// objects.
			viewState.PlayerController(
				isPlaying, playerError, playbackPosition, currentAyah,
				playerLoading, value.isPlayerPreparing, playbackSpeed,
				remember(viewModel) { { viewModel.toggleRepeatMode() } },
				remember(viewModel) { PreviousAyahActionRef(viewModel) },
				remember(viewModel) { NextAyahActionRef(viewModel) },
				remember(viewModel) { PlayActionRef(viewModel) },
				remember(viewModel) { PauseActionRef(viewModel) },
				remember(viewModel) { RetryActionRef(viewModel) },
				remember(viewModel) { ChangeSpeedActionRef(viewModel) },
				Modifier.background(AppTheme.colorScheme.background)
			)
		}
	}
}
