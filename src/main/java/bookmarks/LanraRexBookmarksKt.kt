/*
 * Renders the bookmarks screen with Compose. The public entry composable gets a Hilt view model
 * and collects its UI state. It then draws a loading skeleton, the caller's error composable, or
 * the bookmark content. The content is either an empty-state message or a lazy list of cards, each
 * showing surah names, juz, hizb and page details, and a bookmark icon. A theme object built from
 * the action and text-style holders is passed explicitly to every private composable for colors
 * and styles. Taps on the icon go to the view model with the list position, while taps elsewhere
 * on a card go to the caller with the whole item.
 */
package bookmarks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.ImmutableList
import app.quran.listening.R
import app.quran.listening.domain.bookmark.model.BookmarkItemModel
import app.ui.state.Draw
import bookmarkstate.BookmarksState
import bookmarkstate.rememberQuranListeningBookmarksState
import q8.BookmarkActions
import q8.DefaultBookmarkActions
import q8.TextStylesHolder
import q8.ThemeState
import clickable.listeningClickable
import rennotia.AppDefaults
import divider.ListeningHorizontalDivider
import textview.ListeningQuranTextView
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme
import ui.skeleton.ListeningCircleSkeletonBox

/**
 * Placeholder shown while loading. Each of its rows copies the card's outer padding (large
 * horizontal, 12dp vertical) and its closing divider, so the placeholder has the same shape as a
 * real card.
 */
@Composable
private fun BookmarkSkeleton(theme: ThemeState, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws a fixed six placeholder rows, whatever number of bookmarks later arrives.
        repeat(6) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = ListeningTheme.spacing.large,
                            vertical = 12.dp
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The weighted children share the width left after the fixed 24dp circle
                        // in the ratio 0.25 to 0.5, so the bar gets one third and the spacer two
                        // thirds. On a 300dp row that leaves 276dp, giving a 92dp bar and a 184dp
                        // gap.
                        ListeningCircleSkeletonBox(
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                            modifier = Modifier
                                .height(24.dp)
                                .weight(0.25f)
                        )

                        Spacer(modifier = Modifier.weight(0.5f))

                        ListeningCircleSkeletonBox(
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                            modifier = Modifier.size(24.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(ListeningTheme.spacing.large))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // These weights sum to 1, so the two bars take 50% and 30% of the row with
                        // a 20% gap. On a 300dp row that is a 150dp bar, a 60dp gap and a 90dp
                        // bar.
                        ListeningCircleSkeletonBox(
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                            modifier = Modifier
                                .height(16.dp)
                                .weight(0.5f)
                        )

                        Spacer(modifier = Modifier.weight(0.2f))

                        ListeningCircleSkeletonBox(
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                            modifier = Modifier
                                .height(16.dp)
                                .weight(0.3f)
                        )
                    }

                }

                ListeningHorizontalDivider(
                    color = theme.colors.divider,
                )
            }
        }
    }
}

/**
 * Left column of a card: translated name, Arabic name and a formatted detail line, stacked with
 * extra-small spacing and stretched to the row's height.
 */
@Composable
private fun SurahDetailsContainer(
    theme: ThemeState,
    translatedSurahName: String,
    arabicSurahName: String,
    hizb: Int,
    juz: Int,
    pageNumber: Int,
    modifier: Modifier = Modifier
) {
    // Read once per composition and reused when styling the Arabic name below.
    val arabicSurahNameTextStyle = theme.textStylesState.value.arabicSurahNameTextStyle

    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {

        ListeningTextView(
            text = translatedSurahName,
            style = ListeningTheme.typography.bodyMedium.copy(
                color = theme.colors.surahTranslation,
                fontWeight = FontWeight.Bold,
            ),
        )

        // Only four properties of the themed Arabic name style are applied: size, weight,
        // alignment and line height. The color comes from the theme colors and every other
        // attribute from bodyLarge.
        ListeningQuranTextView(
            text = arabicSurahName,
            style = ListeningTheme.typography.bodyLarge.copy(
                color = theme.colors.surahName,
                fontSize = arabicSurahNameTextStyle.fontSize,
                fontWeight = arabicSurahNameTextStyle.fontWeight,
                textAlign = arabicSurahNameTextStyle.textAlign,
                lineHeight = arabicSurahNameTextStyle.lineHeight,
            )
        )

        // Format arguments go in the order juz, hizb, page, which differs from this function's
        // hizb, juz parameter order. The format string's placeholders must follow this order.
        ListeningTextView(
            text = stringResource(
                R.string.surah_detail_format,
                juz,
                hizb,
                pageNumber
            ),

            style = ListeningTheme.typography.bodySmall.copy(
                color = theme.colors.surahDetails,
                fontWeight = FontWeight.SemiBold,
            ),
        )

    }
}

/**
 * Right column of a card, holding only the bookmark icon. With a single child, SpaceBetween places
 * it at the top, and End pins it to the trailing edge.
 */
@Composable
private fun BookmarkDetailsContainer(
    theme: ThemeState,
    onBookmark: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End

    ) {

        // SrcIn tinting replaces the drawable's colors with the theme's bookmark color while
        // keeping its alpha shape. With contentDescription set to null, accessibility services get
        // no label for this clickable icon.
        Image(
            painter = painterResource(R.drawable.ic_archive_tick_fill),
            contentDescription = null,
            modifier = Modifier.listeningClickable(
                color = theme.colors.ripple,
                onClick = onBookmark,
            ),
            colorFilter = ColorFilter.tint(
                color = theme.colors.bookmarkIcon,
                blendMode = BlendMode.SrcIn
            )
        )
    }
}

/**
 * Shown when the loaded list has no items: a 120dp tinted icon, with a centered bold title and a
 * centered message below it.
 */
@Composable
private fun EmptyBookmarksContainer(theme: ThemeState, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier.padding(ListeningTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            colorFilter = ColorFilter.tint(
                color = theme.colors.emptyIcon,
                blendMode = BlendMode.SrcIn
            ),
            painter = painterResource(R.drawable.ic_archive_add_fill),
            contentDescription = null,
            modifier = Modifier.size(
                size = 120.dp,
            )
        )

        ListeningTextView(
            text = stringResource(
                R.string.empty_bookmark_title
            ),
            modifier = Modifier.padding(
                top = ListeningTheme.spacing.large,
            ),
            style = ListeningTheme.typography.bodyLarge.copy(
                color = theme.colors.emptyTitle,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )

        ListeningTextView(
            text = stringResource(
                R.string.empty_bookmark_message,
            ),
            modifier = Modifier.padding(
                top = ListeningTheme.spacing.small,
            ),
            style = ListeningTheme.typography.bodyMedium.copy(
                color = theme.colors.emptyMessage,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Chooses between the empty state and the list by item count. The same modifier goes to whichever
 * one is drawn.
 */
@Composable
private fun BookmarksContent(
    theme: ThemeState,
    items: ImmutableList<BookmarkItemModel>,
    onBookmarkClick: (Int) -> Unit,
    onSurahClick: (BookmarkItemModel) -> Unit,
    modifier: Modifier = Modifier
) {

    if (items.isEmpty()) {
        EmptyBookmarksContainer(theme, modifier = modifier)
    } else {

        BookmarkList(
            theme = theme,
            items = items,
            onBookmarkClick = onBookmarkClick,
            onSurahClick = onSurahClick,
            modifier = modifier
        )
    }

}

/**
 * Lazy list with one card per item, addressed by position in the immutable list.
 */
@Composable
private fun BookmarkList(
    theme: ThemeState,
    items: ImmutableList<BookmarkItemModel>,
    onBookmarkClick: (Int) -> Unit,
    onSurahClick: (BookmarkItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        content = { items(items.size) { index ->
            val item = items[index]
            // Fields are copied out, so the card receives plain values rather than the model.
            val surahName = item.surahName
            val translatedSurahName = item.translatedSurahName
            val hizb = item.hizb
            val juz = item.juz
            val page = item.page

            // The bookmark callback is remembered per index and reports the item's position, not
            // the item, so its receiver must resolve the position against the same list order. The
            // surah callback is remembered per item and hands over the whole model. Remembering
            // keeps both lambda instances the same across recompositions while their keys stay
            // equal.
            BookmarkCard(
                theme = theme,
                surahName = surahName,
                translatedSurahName = translatedSurahName,
                hizb = hizb,
                juz = juz,
                pageNumber = page,
                onBookmark = remember(index, onBookmarkClick) {
                    { onBookmarkClick(index) }
                },
                onClick = remember(onSurahClick, item)
                {
                    { onSurahClick(item) }
                },
            )

        }
        
        }
    )
}

/**
 * One bookmark row. The whole card is clickable for opening the surah, while the icon inside has
 * its own click handler for the bookmark action.
 */
@Composable
private fun BookmarkCard(
    theme: ThemeState,
    surahName: String,
    translatedSurahName: String,
    hizb: Int,
    juz: Int,
    pageNumber: Int,
    onBookmark: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .listeningClickable(
            color = theme.colors.ripple,
            onClick = onClick

        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Max intrinsic height gives the row a fixed height equal to its tallest child. This gives
        // the two columns' fillMaxHeight a bounded height to fill, because inside a lazy list the
        // vertical constraint is otherwise unbounded.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ListeningTheme.spacing.large,
                    vertical = 12.dp,
                )
                .fillMaxWidth()
                .height(IntrinsicSize.Max),

            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            SurahDetailsContainer(
                theme = theme,
                translatedSurahName = translatedSurahName,
                arabicSurahName = surahName,
                hizb = hizb,
                juz = juz,
                pageNumber = pageNumber
            )

            // Placed after the details, so SpaceBetween pushes it to the row's trailing end.
            BookmarkDetailsContainer(theme, onBookmark)


        }

        // The divider sits outside the padded row, so it spans the full card width.
        ListeningHorizontalDivider(
            color = theme.colors.divider,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Public entry point. Callers supply the surah-open callback and the error composable, and may
 * override the action holder, the text-style holder and the bookmarks state.
 */
@Composable
fun LanraRexBookmarks(
    onSurah: (BookmarkItemModel) -> Unit,
    errorComponent: @Composable (String?, Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    actions: BookmarkActions = AppDefaults.bookmarkActions(),
    textStyles: TextStylesHolder =
        DefaultBookmarkActions.textStyles(),

    bookmarksState: BookmarksState =
        rememberQuranListeningBookmarksState(),

) {
    // The view model comes from Hilt and is scoped to the nearest view model store owner, so the
    // same instance is returned across recompositions.
    val viewModel: BookmarksViewModel = hiltViewModel()
    // collectAsState with no initial value reads a StateFlow. The current state is therefore
    // available on the first frame, and each new value recomposes this function.
    val uiState by viewModel.uiState.collectAsState()

    // The theme is rebuilt only when the action or text-style holder instances change.
    val theme = remember(actions, textStyles) {
        ThemeState(
            actions, textStyles
        )
    }

    // Keyed on Unit, this runs once each time the composable enters composition. It hands the
    // state holder to the view model and installs an observer wrapping the view model on that
    // holder. A different bookmarksState passed on a later recomposition is not attached again.
    LaunchedEffect(Unit) {
        viewModel.bookmarksState = bookmarksState
        bookmarksState.observer =
            BookmarkStateObserver(
                viewModel
            )
    }

    // Each branch renders one state. Loading shows the skeleton, errors pass their three arguments
    // straight to the caller's composable, and success shows the content. Both non-error branches
    // fill the available size.
    uiState.Draw(
        onLoading = {
            BookmarkSkeleton(
                theme, modifier.fillMaxSize()
            )
        },
        onError = errorComponent,

        onSuccess = { viewState ->

            BookmarksContent(
                theme = theme,
                items = viewState.items,
                onBookmarkClick = viewModel::onBookmark,
                onSurahClick = onSurah,
                modifier = modifier.fillMaxSize()
            )
        }
        ,
    )


}
