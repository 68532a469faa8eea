/*
 * Renders a horizontal pager of surahs in which each page shows either a loading skeleton or a
 * scrollable list for one loaded surah. LorlaTra picks each page's content from its load state and
 * builds slot lambdas. LanraRexContent lays those slots out as an offline banner, a fixed pager
 * header and a LazyColumn. LanraRexContent also scrolls to the ayah whose verse id matches
 * currentMediaId once the list has items, and it reports the first visible item index through
 * updateScrollPosition. Optional overrides can replace the pager header, the surah header item,
 * the pre-verse item or each verse row.
 */
package listening

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import S8.AyahViewState
import app.lorlatra.LoadState as SurahContentLoadState
import app.lorlatra.LorlaTraModel
import app.lorlatra.LorlaTraViewState
import components2.OfflineBanner
import components2.PreVerseItem
import components2.SurahHeader
import components2.SurahInfo
import components2.SurahSkeleton
import divider.ListeningHorizontalDivider
import share.ListeningLocalClipboard
import share.ListeningLocalShare
import share.ShareUtils
import androidx.compose.ui.platform.LocalContext

/**
 * Draws a 1.5dp divider in the scheme's outline colour, inset 16dp on both sides, or nothing when
 * isVisible is false.
 */
@Composable
fun AyahViewState.AyahDivider(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    if (!isVisible) return
    ListeningHorizontalDivider(
        color = colorScheme.outline,
        modifier = modifier.padding(horizontal = 16.dp),
        thickness = 1.5.dp,
    )
}

/**
 * Shows the surah info header, unless an override is given.
 */
@Composable
private fun AyahViewState.PagerHeaderContainer(
    surahArabicName: String,
    surahNumber: Int,
    juzNumber: Int,
    hizbNumber: Int,
    hasAudioRights: Boolean,
    isBookmarked: Boolean,
    isFirstPage: Boolean,
    isLastPage: Boolean,
    onSurahNameClick: () -> Unit,
    onTranslate: () -> Unit,
    onBookmark: () -> Unit,
    onNavigateToNextSurah: () -> Unit,
    onNavigateToPreviousSurah: () -> Unit,
    modifier: Modifier = Modifier,
    surahHeaderOverride: (@Composable () -> Unit)? = null,
) {
    // When an override is given, every other parameter is ignored and the caller draws the whole
    // header.
    if (surahHeaderOverride != null) {
        surahHeaderOverride()
    } else {
        // The mapping into SurahInfo is by position, not by name: surahNumber goes to page,
        // juzNumber to parahNumber, hizbNumber to ruku, and hasAudioRights to
        // isTranslationEnabled.
        SurahInfo(
            surahName = surahArabicName,
            page = surahNumber,
            parahNumber = juzNumber,
            ruku = hizbNumber,
            isTranslationEnabled = hasAudioRights,
            isSurahBookmarked = isBookmarked,
            isLastSurah = isLastPage,
            isFirstSurah = isFirstPage,
            onTranslate = onTranslate,
            onBookmark = onBookmark,
            onSurahNameClick = onSurahNameClick,
            onNavigateToNextSurah = onNavigateToNextSurah,
            onNavigateToPreviousSurah = onNavigateToPreviousSurah,
            modifier = modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Lays out one loaded surah page and keeps its scroll in step with playback. The LazyColumn items
 * are ordered as the surah header at index 0, then the pre-verse at index 1 when present, then the
 * ayahs, and the scroll offsets below depend on that order.
 */
@Composable
fun AyahViewState.LanraRexContent(
    currentMediaId: String,
    surahId: Int,
    isOffline: Boolean,
    hasPreVerse: Boolean,
    ayahList: ImmutableList<Ayah>,
    lazyListState: LazyListState,
    updateScrollPosition: (surahId: Int, ayahCount: Int) -> Unit,
    pagerHeaderContent: @Composable () -> Unit,
    surahHeaderContent: LazyListScope.() -> Unit,
    preVerseContent: LazyListScope.() -> Unit,
    ayahContent: LazyListScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Becomes true once the LazyColumn has laid out at least one item. Using derivedStateOf means
    // readers only see a change when the count crosses zero, not on every layout.
    val isListReady = remember { derivedStateOf { lazyListState.layoutInfo.totalItemsCount > 0 } }
    // Lets the long-running collector below call the newest callback without restarting when the
    // caller passes a new lambda.
    val scrollPosition by rememberUpdatedState(updateScrollPosition)

    // Keyed on the media id, so each change of the playing item cancels any scroll still in
    // progress and starts a new one.
    LaunchedEffect(currentMediaId) {
        // An empty id is treated as nothing playing, so the list is left where it is.
        if (currentMediaId.isEmpty()) {
            return@LaunchedEffect
        }

        // Wait until the list is laid out before scrolling to the current ayah.
        snapshotFlow { isListReady.value }.filter { it }.first()

        // Matches by the string form of verseId, and gives -1 when no ayah in this surah is
        // playing.
        val index = ayahList.indexOfFirst { it.verseId.toString() == currentMediaId }

        if (index >= 0) {
            // The offset skips the surah header item, plus the pre-verse item when there is one.
            // For example, with a pre-verse, ayah index 3 scrolls to item 5.
            val offset = if (hasPreVerse) 2 else 1
            // The first ayah scrolls to item 0 rather than 1 or 2, so the surah header stays in
            // view.
            val targetIndex = if (index == 0) 0 else index + offset

            lazyListState.animateScrollToItem(targetIndex)
        } else {
            // A media id from another surah returns this page's list to the top.
            lazyListState.animateScrollToItem(0)
        }
    }

    // Restarts when the surah or the list state changes. The value reported is the raw LazyColumn
    // index, so header and pre-verse rows are counted: with a pre-verse, the first ayah at the top
    // reports 2.
    LaunchedEffect(surahId, lazyListState) {
        // Report the first visible item whenever it changes.
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index ->
                scrollPosition(surahId, index)
            }
    }

    // Only the LazyColumn scrolls; the banner and the pager header stay fixed above it.
    Column(modifier = modifier.fillMaxSize()) {
        // The banner is always composed, and only its hidden flag follows the offline state.
        OfflineBanner(hidden = !isOffline)

        pagerHeaderContent()

        LazyColumn(
            state = lazyListState,
        ) {
            // These three slots must run in this order, because it sets the item indices that the
            // scroll offset relies on.
            surahHeaderContent()
            preVerseContent()
            ayahContent()
        }
    }
}

/**
 * Shows one pager page per entry of surahList. Loaded pages get a LanraRexContent whose slots are
 * built here from the page's model, and the page index is passed to onBookmark.
 */
@Composable
fun AyahViewState.LorlaTra(
    isOffline: Boolean,
    hasAudioRights: Boolean,
    currentMediaId: String,
    surahList: ImmutableList<LorlaTraViewState>,
    pagerState: PagerState,
    onBookmark: (page: Int) -> Unit,
    onSurahNameClick: () -> Unit,
    onTranslate: () -> Unit,
    onNavigateToNextSurah: () -> Unit,
    onNavigateToPreviousSurah: () -> Unit,
    updateScrollPosition: (surahId: Int, visibleAyahCount: Int) -> Unit,
    onPlayAyah: (ayahNumber: Int) -> Unit,
    onFavoriteAyah: (verseId: Int) -> Unit,
    modifier: Modifier = Modifier,
    surahHeaderOverride: (@Composable (lorlaTraModel: LorlaTraModel, hasAudioRights: Boolean) -> Unit)? = null,
    surahHeaderContentOverride: (@Composable (lorlaTraModel: LorlaTraModel) -> Unit)? = null,
    preVerseOverride: (@Composable (lorlaTraModel: LorlaTraModel) -> Unit)? = null,
    verseRowOverride: (@Composable (lorlaTraModel: LorlaTraModel, isPlaying: Boolean, hasRights: Boolean, index: Int) -> Unit)? = null,
) {
    // The pager's reverseLayout is true for left-to-right layouts and false for right-to-left
    // ones.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val shareAyah = ListeningLocalShare.current
    val clipboard = ListeningLocalClipboard.current
    val context = LocalContext.current

    // For a loaded page, isFirstPage is true only for page 0 and isLastPage only for
    // surahList.lastIndex. Share and copy pass the ayah's number as its list position plus one, so
    // the third ayah gives 3.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        reverseLayout = !isRtl
    ) { page ->
        val pagerViewState = surahList.getOrNull(page)
        // Each page composition gets its own list state, remembered only while that page stays
        // composed.
        val lazyListState = rememberLazyListState()

        // The value is null when the page index falls outside surahList. ERROR shows the same
        // skeleton as loading, with no separate error view.
        when (pagerViewState?.loadState) {
            null,
            SurahContentLoadState.IDLE,
            SurahContentLoadState.LOADING,
            SurahContentLoadState.ERROR -> {
                SurahSkeleton(modifier = Modifier.fillMaxSize())
            }

            SurahContentLoadState.LOADED -> {
                // data is read only in the LOADED branch.
                val lorlaTraModel = pagerViewState.data

                // Every slot closes over this page's model, so header, list and callbacks all
                // describe the same surah.
                LanraRexContent(
                    currentMediaId = currentMediaId,
                    surahId = lorlaTraModel.surahId,
                    isOffline = isOffline,
                    hasPreVerse = lorlaTraModel.hasPreVerse,
                    ayahList = lorlaTraModel.ayahList,
                    lazyListState = lazyListState,
                    updateScrollPosition = updateScrollPosition,
                    pagerHeaderContent = {
                        PagerHeaderContainer(
                            surahArabicName = lorlaTraModel.surahArabicName,
                            surahNumber = lorlaTraModel.page,
                            juzNumber = lorlaTraModel.juz,
                            hizbNumber = lorlaTraModel.hizb,
                            hasAudioRights = hasAudioRights,
                            isBookmarked = lorlaTraModel.isBookmarked,
                            isFirstPage = page == 0,
                            isLastPage = page == surahList.lastIndex,
                            onSurahNameClick = onSurahNameClick,
                            onTranslate = onTranslate,
                            onBookmark = { onBookmark(page) },
                            onNavigateToNextSurah = onNavigateToNextSurah,
                            onNavigateToPreviousSurah = onNavigateToPreviousSurah,
                            surahHeaderOverride = if (surahHeaderOverride != null) {
                                { surahHeaderOverride(lorlaTraModel, hasAudioRights) }
                            } else {
                                // A null override makes PagerHeaderContainer fall back to
                                // SurahInfo.
                                null
                            },
                        )
                    },
                    surahHeaderContent = {
                        item {
                            // invoke returns Unit, which is never null, so SurahHeader is drawn
                            // only when no override is given.
                            surahHeaderContentOverride?.invoke(lorlaTraModel) ?: SurahHeader(
                                surahName = lorlaTraModel.surahArabicName,
                                modifier = Modifier.padding(horizontal = 16.dp),
                            )
                        }
                    },
                    preVerseContent = {
                        if (lorlaTraModel.hasPreVerse) {
                            // The pre-verse and its divider share one item, so together they take
                            // the single index that the offset of 2 counts.
                            item {
                                preVerseOverride?.invoke(lorlaTraModel) ?: PreVerseItem(
                                    preVerse = lorlaTraModel.preVerse,
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                )
                                // The divider is drawn after the pre-verse even when an override
                                // replaces the pre-verse content.
                                AyahDivider(isVisible = true)
                            }
                        }
                    },
                    ayahContent = {
                        // Each row ends with a divider, except the last one.
                        ayahList(
                            ayahs = lorlaTraModel.ayahList,
                            highlightedVerseId = currentMediaId,
                            highlightEnabled = true,
                            onPlay = { onPlayAyah(it.verseId) },
                            onFavorite = { onFavoriteAyah(it.verseId) },
                            onShare = { ayah -> lorlaTraModel.shareWith(ayah) { a, t, at, et, s, v -> shareAyah.shareText(a, t, at, et, s, v, v) } },
                            onCopy = { ayah -> lorlaTraModel.shareWith(ayah) { a, t, at, et, s, v -> clipboard.copyText(a, t, at, et, s, v, v) } },
                            settings = this@LorlaTra,
                            showTranslation = hasAudioRights,
                            rowSlot = verseRowOverride?.let { override ->
                                @Composable { showTranslation: Boolean, isHighlighted: Boolean, position: Int ->
                                    override(lorlaTraModel, isHighlighted, showTranslation, position)
                                }
                            },
                        )
                    },
                )
            }
        }
    }
}

/**
 * Hands an ayah of this surah to a copy or share action: the surah's names, the ayah's text and
 * translation, the surah number and the ayah's number in the surah.
 */
private inline fun LorlaTraModel.shareWith(
    ayah: Ayah,
    action: (String, String, String, String, Int, Int) -> Unit,
) = action(
    surahArabicName, surahTranslatedName, ayah.text, ayah.translation, surahId,
    ayahList.indexOfFirst { it.verseId == ayah.verseId } + 1,
)
