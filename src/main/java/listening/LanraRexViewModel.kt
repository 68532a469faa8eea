package listening

import C0.MappingFunction
import Cf.FailureCallback
import Cf.LoadCallback
import Cg.LambdaDispatcher
import H7.NetworkStatusHelper
import J8.UiState
import Je.ActionDispatcher
import T7.PlayerManager
import T7.PlayerViewModel
import T8.PageLoadState
import T8.LanraRexViewState
import T8.LorlaTraState
import T8.LorlaTraViewState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import h8.ToggleBookmarkUseCase
import favorites2.ToggleFavoriteUseCase
import j8.GetQuranProgressStateUseCase
import j8.PostQuranProgressStateUseCase
import javax.inject.Inject
import surah.GetSurahUseCase
import kotlin.math.max
import kotlin.math.min
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o8.GetRecitationUseCase
import t8.BaseViewModel
import u8.EventBus
import v8.ViewModelLauncher

/**
 * Holds one pager entry per surah with its load state and exposes the player's flows.
 * playerManager must be a PlayerViewModel, or construction throws.
 */
@HiltViewModel
class LanraRexViewModel @Inject constructor(
    internal val networkStatusHelper: NetworkStatusHelper,
    internal val getSurahUseCase: GetSurahUseCase,
    internal val playerManager: PlayerManager,
    internal val postQuranProgressStateUseCase: PostQuranProgressStateUseCase,
    internal val getQuranProgressStateUseCase: GetQuranProgressStateUseCase,
    internal val toggleBookmarkUseCase: ToggleBookmarkUseCase,
    internal val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    internal val getRecitationUseCase: GetRecitationUseCase,
    event: EventBus
) : BaseViewModel(event) {

    /**
     * Stays null until assigned from outside; readers return early while it is null.
     */
    var pagerState: LorlaTraState? = null
    private val mutableUiState = MutableStateFlow<UiState<LanraRexViewState>>(UiState.SuccessState(LanraRexViewState()))

    val uiState = mutableUiState.asStateFlow()
    private val mutablePageIndex = MutableStateFlow(0)

    val pageIndex = mutablePageIndex.asStateFlow()
    private val mutableReady = MutableStateFlow(true)

    val ready = mutableReady.asStateFlow()
    /**
     * Compared with the loaded page's surahId to decide whether to report it again.
     */
    var lastPage: Int? = null

    val currentAyah: StateFlow<Int>
    val playbackPosition: StateFlow<Int>
    val isPlaying: StateFlow<Boolean>
    val repeatMode: StateFlow<Int>
    val playbackSpeed: StateFlow<Float>
    val mediaItems: StateFlow<String>
    val playerError: StateFlow<String?>

    init {
        // Registers itself on the player view model so the player side can reach this pager.
        val playerManager = playerManager as PlayerViewModel
        currentAyah = playerManager.playing
        playbackPosition = playerManager.buffering
        isPlaying = playerManager.speed
        repeatMode = playerManager.hasPrevious
        playbackSpeed = playerManager.hasNext
        mediaItems = playerManager.mediaId
        playerError = playerManager.loading
        playerManager.pagerViewModel = this

        // All 114 entries start IDLE, so the first request for each page fetches it.
        val pages = MutableList(114) {
            LorlaTraViewState(PageLoadState.IDLE)
        }

        // If the state holds no value, this stores SuccessState(null) and the pages are not kept.
        mutableUiState.update { currentState ->
            UiState.SuccessState(currentState.value?.copy(pager = pages.toImmutableList()))
        }
        ViewModelLauncher(1, LambdaDispatcher(this, 6), CollectFirstLambda(this), LoadStateLambda(this), viewModelScope)
        viewModelScope.launch { PageFetcherHost(this@LanraRexViewModel).invoke(this) }
    }


    /**
     * Empty when the state holds no value, so index-based writers below would throw.
     */
    fun currentAyahs(): ImmutableList<LorlaTraViewState> {
        return uiState.value.value?.pager ?: persistentListOf()
    }

    fun requestPage(
        index: Int,
        startIndex: Int,
        futureCount: Int,
        onPrefetched: Function2<*, *, *>,
        onComplete: Function2<*, *, *>,
        onSucceeded2: (Boolean) -> Any?,
    ) {
        // An index outside the list counts as never requested.
        val currentPage = currentAyahs().getOrNull(index)
        // Fetch pages that were never requested and retry failed ones
        val shouldFetchPage = currentPage == null ||
                currentPage.loadState == PageLoadState.IDLE ||
                currentPage.loadState == PageLoadState.ERROR
        // Marked LOADING before the launch, so repeat calls in the meantime see LOADING and do not
        // fetch again.
        if (shouldFetchPage) {
            onSucceeded2.invoke(true)
            setPageState(index, PageLoadState.LOADING)
        }
        // Launched even when no fetch is needed; PageRequestLambda receives the flag.
        viewModelScope.launch {
            PageRequestLambda(
                this@LanraRexViewModel,
                shouldFetchPage,
                index,
                onSucceeded2,
                onComplete,
                futureCount,
                onPrefetched,
                startIndex
            ).invoke(this)
        }
    }

    fun selectPage(targetPage: Int, latestAyah: Int) {
        if (mutablePageIndex.value != targetPage) {
            mutablePageIndex.value = targetPage
        }
        val player = (playerManager as PlayerViewModel).getPlayer()
        // Playback pauses on every selection, even when the page index is unchanged.
        player.pause()

        // Throws for a target outside the list, e.g. 114 with 114 entries.
        val currentPage = currentAyahs()[targetPage]

        when (currentPage.loadState) {
            // Page not requested yet; load it
            PageLoadState.IDLE   -> requestPage(targetPage, targetPage + 1, latestAyah, LoadCallback(this, targetPage, latestAyah, 1), FailureCallback(this, targetPage + 1, 13), ListeningCallbacks(this, targetPage + 1))
            // A page already loading is not requested again; only its idle neighbors are.
            PageLoadState.LOADING -> prefetchNeighbors(targetPage)
            PageLoadState.LOADED  -> {
                requestPage(targetPage, targetPage + 1, latestAyah, LoadCallback(this, targetPage, latestAyah, 1), FailureCallback(this, targetPage + 1, 13), ListeningCallbacks(this, targetPage + 1))
            }
            PageLoadState.ERROR  -> requestPage(targetPage, targetPage + 1, latestAyah, LoadCallback(this, targetPage, latestAyah, 1), FailureCallback(this, targetPage + 1, 13), ListeningCallbacks(this, targetPage + 1))
        }
    }

    fun prefetchNeighbors(currentIndex: Int) {
        val pages = currentAyahs()
        // Idle pages up to three positions around the current one
        for (i in max(0, currentIndex - 3)..min(113, currentIndex + 3)) {
            if (i != currentIndex && pages[i].loadState == PageLoadState.IDLE) {
                requestPage(i, i + 1, -1, MappingFunction(10), MappingFunction(11), ActionDispatcher(24))
            }
        }
    }

    /**
     * Changes only the entry at pageIndex, storing the ayah index and setting audios to true.
     */
    fun setCurrentAyah(index: Int) {
        val persistentList = currentAyahs().toMutableList()
        val pageIdx = pageIndex.value
        val current = persistentList[pageIdx]
        persistentList[pageIdx] = current.copy(data = current.data.copy(latestPlayedAyahIndex = index, audios = true))
        val immutableList = persistentList.toImmutableList()

        mutableUiState.update { currentState ->
            UiState.SuccessState(currentState.value?.copy(pager = immutableList))
        }
    }


    /**
     * Replaces the whole list so the StateFlow emits a new value.
     */
    fun setPageState(index: Int, state: PageLoadState) {
        val persistentList = currentAyahs().toMutableList()
        val current = persistentList[index]
        persistentList[index] = current.copy(loadState = state)
        val immutableList = persistentList.toImmutableList()
        mutableUiState.update { currentState ->
            UiState.SuccessState(currentState.value?.copy(pager = immutableList))
        }
    }
}
