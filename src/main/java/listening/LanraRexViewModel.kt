/*
 * Holds the pager for the 114 surah pages of the listening screen and ties it to the audio player.
 * At construction it mirrors the player's flows, registers itself with the player, fills the pager
 * with idle pages, loads the stored listening progress and starts a collecting coroutine. Page
 * changes go through selectPage, which pauses playback and, depending on the load state, calls
 * requestPage or prefetchNeighbors; requestPage marks pages LOADING and hands the rest to a
 * coroutine. Every pager change copies the list, replaces one entry and publishes a new immutable
 * list as a SuccessState.
 */
package listening

import app.quran.listening.domain.lanrarex.model.progress.QuranProgressState
import network.NetworkStateFlow as NetworkStatusHelper
import app.ui.state.UiState
import app.player.PlayerViewModel as PlayerManager
import app.player.PlayerViewModel
import app.lorlatra.LoadState as PageLoadState
import app.lorlatra.LanraRexViewState
import app.lorlatra.LorlaTraState
import app.lorlatra.LorlaTraViewState
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.quran.listening.core.common.network.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import togglebookmark.ToggleBookmarkUseCase
import favorites2.FavoriteActions as ToggleFavoriteUseCase
import quranprogress.QuranProgressStateUseCase as GetQuranProgressStateUseCase
import quranprogress.PostQuranProgressStateUseCase
import javax.inject.Inject
import surah.SurahLoader as GetSurahUseCase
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
import recitation.RecitationUseCase as GetRecitationUseCase
import app.ui.base.EventViewModel as BaseViewModel
import analytics.AnalyticsEventBus as EventBus
import util.ViewModelLauncher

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
     * Written through the lorlaTraState setter. While it is null, ListeningCallbacks and
     * ProgressUpdateHandler return without doing anything.
     */
    var pagerState: LorlaTraState? = null
    /**
     * Starts as a success state with a default view state; the init block then puts 114 idle pages
     * into its pager.
     */
    val mutableUiState = MutableStateFlow<UiState<LanraRexViewState>>(UiState.SuccessState(LanraRexViewState()))

    val uiState = mutableUiState.asStateFlow()
    /**
     * Index of the current page in the pager list. selectPage writes it only when it changes, and
     * setCurrentAyah edits the entry at this index.
     */
    val mutablePageIndex = MutableStateFlow(0)

    val pageIndex = mutablePageIndex.asStateFlow()
    @JvmField val mutableReady = MutableStateFlow(true)

    val ready = mutableReady.asStateFlow()
    /**
     * PageLoadCoroutine compares this with the loaded surah id: when they match and the start
     * index is -1, the page is not reported again.
     */
    var lastPage: Int? = null

    val currentAyah: StateFlow<Boolean>
    val playbackPosition: StateFlow<Boolean>
    val isPlaying: StateFlow<Boolean>
    val repeatMode: StateFlow<Int>
    val playbackSpeed: StateFlow<Float>
    val mediaItems: StateFlow<String>
    val playerError: StateFlow<Boolean>

    init {
        val playerManager = playerManager as PlayerViewModel
        currentAyah = playerManager.hasPrevious
        playbackPosition = playerManager.hasNext
        isPlaying = playerManager.playing
        repeatMode = playerManager.repeatMode
        playbackSpeed = playerManager.speed
        mediaItems = playerManager.mediaId
        playerError = playerManager.buffering
        // Gives the player a reference back to this model.
        playerManager.pagerViewModel = this

        // One idle entry per surah. Pages are addressed by position in this list, so valid page
        // indices run from 0 to 113.
        val pages = MutableList(114) {
            LorlaTraViewState(PageLoadState.IDLE)
        }

        mutableUiState.update { currentState ->
            UiState.SuccessState(currentState.value?.copy(pager = pages.toImmutableList()))
        }
        // Resumes at the last reported position; without one the first surah opens.
        ViewModelLauncher.launch(scope = viewModelScope, onError = { _, _ -> selectPage(0, -1) }, onSuccess = { state: QuranProgressState -> (ProgressStateLambda(this@LanraRexViewModel, null) as suspend (QuranProgressState) -> Any?).invoke(state) }, onFallback = { getQuranProgressStateUseCase.execute() })
        // Runs on viewModelScope, so it is cancelled when the model is cleared.
        viewModelScope.launch { CollectFlowLambda(this@LanraRexViewModel).invoke(this) }
    }


    /**
     * Returns the pager of the current ui state, or an empty list when the state holds no value.
     */
    fun currentAyahs(): ImmutableList<LorlaTraViewState> {
        return uiState.value.value?.pager ?: persistentListOf()
    }

    fun requestPage(
        index: Int,
        latestAyah: Int,
    ) {
        // getOrNull makes an index outside the list count as a page to fetch.
        val currentPage = currentAyahs().getOrNull(index)
        // Fetch pages that were never requested and retry failed ones
        val shouldFetchPage = currentPage == null ||
                currentPage.loadState == PageLoadState.IDLE ||
                currentPage.loadState == PageLoadState.ERROR
        if (shouldFetchPage) {
            // Only the current page turns on the pager's preparing flag, which also resets its
            // selected index to -1.
            if (index == pageIndex.value) ListeningCallbacks(this, index).invoke(true)
            setPageState(index, PageLoadState.LOADING)
        }
        // The coroutine is launched even when nothing needs fetching. It receives shouldFetchPage
        // and passes latestAyah on unchanged.
        viewModelScope.launch {
            PageRequestLambda(
                this@LanraRexViewModel,
                shouldFetchPage,
                index,
                latestAyah
            ).invoke(this)
        }
    }

    /**
     * targetPage must lie within the 114-entry list, or the lookup below throws. Playback is
     * paused before the page's load state is checked.
     */
    fun selectPage(targetPage: Int, latestAyah: Int) {
        if (mutablePageIndex.value != targetPage) {
            mutablePageIndex.value = targetPage
        }
        val player = (playerManager as PlayerViewModel).getPlayer()
        player.pause()

        val currentPage = currentAyahs()[targetPage]

        when (currentPage.loadState) {
            // Page not requested yet; load it
            PageLoadState.IDLE   -> requestPage(targetPage, latestAyah)
            // A page that is already loading gets no new request; its idle neighbours are
            // requested instead.
            PageLoadState.LOADING -> prefetchNeighbors(targetPage)
            PageLoadState.LOADED  -> {
                // For a loaded page the state is left alone, but the coroutine still runs, with
                // shouldFetchPage false.
                requestPage(targetPage, latestAyah)
            }
            PageLoadState.ERROR  -> requestPage(targetPage, latestAyah)
        }
    }

    fun prefetchNeighbors(currentIndex: Int) {
        val pages = currentAyahs()
        // Idle pages up to three positions around the current one
        for (i in max(0, currentIndex - 3)..min(113, currentIndex + 3)) {
            if (i != currentIndex && pages[i].loadState == PageLoadState.IDLE) {
                requestPage(i, -1)
            }
        }
    }

    fun setCurrentAyah(index: Int) {
        // Copies the list, replaces only the current page and publishes a new immutable list, so
        // collectors of uiState see a distinct value.
        val persistentList = currentAyahs().toMutableList()
        val pageIdx = pageIndex.value
        val current = persistentList[pageIdx]
        // Records the ayah index and marks the page as listened to before.
        persistentList[pageIdx] = current.copy(data = current.data.copy(latestPlayedAyahIndex = index, isUserListenedBefore = true))
        val immutableList = persistentList.toImmutableList()

        mutableUiState.update { currentState ->
            UiState.SuccessState(currentState.value?.copy(pager = immutableList))
        }
    }


    /**
     * Uses the same copy, replace and publish steps as setCurrentAyah, but for any index and only
     * the load state; an index outside the list throws.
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

    /** The same list as [currentAyahs]. */
    val currentAyahs: ImmutableList<LorlaTraViewState>
        get() = currentAyahs()

    /** The pager's state under the names the screen and the player use. */
    var lorlaTraState: LorlaTraState?
        get() = pagerState
        set(value) {
            pagerState = value
        }

    val surahUiState: LorlaTraState?
        get() = pagerState

    /**
     * The pager settled on [page]: it becomes the current surah.
     */
    fun onPageChanged(page: Int) = selectPage(page, -1)

    /**
     * Repeat the current ayah, or stop repeating.
     */
    fun toggleRepeatMode() {
        val player = (playerManager as PlayerViewModel).getPlayer()
        // Switches between repeating the current item and no repeat. The mode is set on the player
        // and stored in the manager's _repeatMode flow.
        val mode = if (player.repeatMode == Player.REPEAT_MODE_OFF) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.repeatMode = mode
        playerManager._repeatMode.value = mode
    }

    /**
     * Reports the ayah just listened to ([verseId] of [surahId]) as the listening position and
     * hands what it earned to the pager's audio source.
     */
    suspend fun loadCachedAyahJson(surahId: Int, verseId: Int) {
        // Only a successful response with non-null data reaches ProgressUpdateHandler; failed and
        // empty responses are dropped.
        val response = postQuranProgressStateUseCase(surahId, verseId)
        if (response is ApiResponse.Success) {
            response.data?.let { ProgressUpdateHandler(this).invoke(it) }
        }
    }
}
