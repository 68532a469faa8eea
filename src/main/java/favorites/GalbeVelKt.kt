/*
 * Renders a favorites screen in Compose. The public entry gets a view model through Hilt and
 * collects its favorites state. Draw then picks the matching slot: a skeleton while loading, a
 * list or an empty message on success, or the caller's error slot. Each card wraps its content in
 * a contextual popup, which the more icon opens at a position measured from the card's header row;
 * its three items call play, share or remove. A removed item is turned back into an index in the
 * current list before it reaches the view model, and colors and text styles travel down as one
 * ThemeState.
 */
package favorites

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.quran.listening.R
import app.favorites.theme.FavoritesTheme as AyatColorsDefaults
import app.style.ListeningBaseBorderFrame
import app.compose.nodes.AyahRowSlot
import app.quran.listening.domain.bookmark.model.FavoriteItemModel as FavoriteListItem
import popup.ListeningOverflowDropDownItem
import popup.item
import kotlinx.collections.immutable.ImmutableList
import locals.LocalAyahPlayer
import locals.LocalAyahSharer
import popup.ListeningContextualPopup
import ui.skeleton.ListeningCircleSkeletonBox
import ui.skeleton.ListeningSkeletonFrameContainer
import state.CardStoreAdapter
import state.rememberQuranListeningFavoritesState
import app.favorites.theme.AyatColors
import app.favorites.theme.QuranTextStyles
import app.favorites.theme.FavoritesTheme as QuranTextStylesDefaults
import app.favorites.theme.ThemeState
import textview.ListeningQuranTextView
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme
import app.ui.state.Draw
import ui.designsystem.utils.calculatePx
import clickable.listeningClickable

/**
 * Entry composable. It wires the view model to the caller's edit state and lets the favorites
 * state choose which composable fills the screen. The errorComponent slot is handed to Draw
 * unchanged, so the caller owns the whole error UI.
 */
@Composable
fun GalbeVel(
    errorComponent: AyahRowSlot,
    modifier: Modifier = Modifier,
    ayatColors: AyatColors = AyatColorsDefaults.colors(),
    quranTextStyles: QuranTextStyles = QuranTextStylesDefaults.textStyles(),
    editState: CardStoreAdapter = rememberQuranListeningFavoritesState()
) {
    // hiltViewModel resolves the view model from the nearest owner, so recompositions of this
    // function reuse the same instance.
    val viewModel: FavoritesViewModel = hiltViewModel()
    // collectAsState recomposes this function on each new value of viewModel.favorites, which
    // re-runs the Draw branch below.
    val favorites by viewModel.favorites.collectAsState()
    // Keyed on both inputs, so a new ThemeState is built only when the colors or the text styles
    // object changes, not on every recomposition.
    val theme = remember(ayatColors, quranTextStyles) { ThemeState(ayatColors, quranTextStyles) }
    // Keyed on Unit, so this runs once when the function enters composition. A different editState
    // passed on a later recomposition is not assigned here again.
    LaunchedEffect(Unit) {
        viewModel.editState = editState
        // Routes the edit state's retry hook to viewModel.load, so a retry reloads the favorites.
        editState.onRetry = { viewModel.load() }
    }
    // Draw takes one lambda per state. The caller's modifier gets fillMaxSize appended for the
    // loading and success branches. Removal maps the item back to its position with indexOf, which
    // compares by equals and returns the first match. For example, removing c from [a, b, c] sends
    // index 2 to removeFavorite.
    favorites.Draw(
        onLoading = {
            FavoriteSkeleton(theme, modifier.fillMaxSize())
        },
        onSuccess = { viewState ->
            FavoritesContent(
                theme,
                viewState.items,
                { viewModel.removeFavorite(viewState.items.indexOf(it)) },
                modifier.fillMaxSize(),
            )
        },
        onError = errorComponent,
    )
}

/**
 * Picks between the empty placeholder and the list, so FavoriteList is only reached with at least
 * one item.
 */
@Composable
private fun FavoritesContent(
    theme: ThemeState,
    favorites: ImmutableList<FavoriteListItem>,
    onFavoriteRemove: (FavoriteListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (favorites.isEmpty()) {
        EmptyFavoritesContainer(theme, modifier)
    } else {
        FavoriteList(theme, favorites, onFavoriteRemove, modifier)
    }
}

/**
 * Lays out one card per favorite. The play and share callbacks capture the item itself, while
 * remove goes through onFavoriteRemove so the screen can turn it into an index.
 */
@Composable
private fun FavoriteList(
    theme: ThemeState,
    favorites: ImmutableList<FavoriteListItem>,
    onFavoriteRemove: (FavoriteListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The player and sharer come from composition locals, so they must be provided by an ancestor
    // of this screen; they are read once here and captured by every card.
    val ayahPlayer = LocalAyahPlayer.current
    val ayahSharer = LocalAyahSharer.current
    // The medium spacing is used twice: as padding around the whole list and as the gap between
    // cards.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(ListeningTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.medium),
    ) {
        // No key is passed to items, so each card's remembered popup state is tied to its position
        // in the list rather than to the favorite it shows.
        items(favorites) { favorite ->
            FavoriteCard(
                theme = theme,
                surahNameLabel = favorite.translatedSurahName,
                romanSurahName = favorite.surahName,
                resolvedTranslation = favorite.translatedAyah,
                ayahText = favorite.ayah,
                surahId = favorite.surahId,
                ayahId = favorite.ayahId,
                juzNumber = favorite.juz,
                onPlayClick = { ayahPlayer.play(favorite) },
                onRemoveClick = { onFavoriteRemove(favorite) },
                onShareClick = { ayahSharer.share(favorite) },
            )
        }
    }
}

/**
 * One favorite card. The header and the ayah block are drawn inside a bordered frame, which serves
 * as the anchor of a contextual popup. pressOffset and showDropDownMenu are the only state, and
 * both are set together when the header asks for the menu.
 */
@Composable
private fun FavoriteCard(
    theme: ThemeState,
    surahNameLabel: String,
    romanSurahName: String,
    resolvedTranslation: String,
    ayahText: String,
    surahId: Int,
    ayahId: Int,
    juzNumber: Int,
    onPlayClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the last position reported by the header row and is passed as the popup offset. It
    // starts at zero until the first menu request.
    var pressOffset by remember { mutableStateOf(IntOffset.Zero) }
    // Opens the popup. Only onDismissRequest sets it back to false, since the item clicks call
    // their callbacks directly.
    var showDropDownMenu by remember {  mutableStateOf(false) }

    // Built from MaterialTheme bodyLarge rather than ListeningTheme, then shared by all three menu
    // items so their text matches.
    val overflowMenuTextStyle = MaterialTheme.typography.bodyLarge.copy(
        color = theme.colors.menuText,
        fontWeight = FontWeight.W500,
    )

    // The card body is passed as the anchor, so the popup is positioned relative to it, using
    // pressOffset as the offset.
    ListeningContextualPopup(
        showPopup = showDropDownMenu,
        popupBackgroundColor = theme.colors.popupBackground,
        popupBorderColor = theme.colors.popupBorder,
        onDismissRequest = {
            showDropDownMenu = false
        },
        menuItems = {
            item {
                // First item: starts playback of this favorite through the callback built in
                // FavoriteList.
                ListeningOverflowDropDownItem(
                    label = stringResource(R.string.play),
                    textStyle = overflowMenuTextStyle,
                    onClick = onPlayClick,
                    contentColor = theme.colors.menuText,
                )
            }
            item {
                // Second item: shares this favorite through the sharer callback.
                ListeningOverflowDropDownItem(
                    label = stringResource(R.string.share),
                    textStyle = overflowMenuTextStyle,
                    onClick = onShareClick,
                    contentColor = theme.colors.menuText,
                )
            }
            item {
                // Third item: removes the favorite. This ends in viewModel.removeFavorite with the
                // item's index in the list.
                ListeningOverflowDropDownItem(
                    label = stringResource(R.string.remove_from_favorite),
                    textStyle = overflowMenuTextStyle,
                    onClick = onRemoveClick,
                    contentColor = theme.colors.menuText,
                )
            }
        },
        offset = pressOffset,
        anchor = {
            ListeningBaseBorderFrame(
                modifier = modifier.fillMaxWidth(),
                backgroundColor = theme.colors.cardBackground,
                borderColor = theme.colors.cardBorder,
                content = {
                    Column {
                        // The header reports the position it measured, and both state writes
                        // happen in the same click. A recomposition then shows the popup at that
                        // new offset.
                        SurahDetailsContainer(
                            theme = theme,
                            surahNameLabel = surahNameLabel,
                            romanSurahName = romanSurahName,
                            onDropDownMenuRequest = { offset ->
                                pressOffset = offset
                                showDropDownMenu = true
                            },
                        )
                        // Shows the ayah, its translation and the numeric details below the
                        // header, inside the same column.
                        AyahDetailsContainer(
                            theme = theme,
                            resolvedTranslation = resolvedTranslation,
                            ayahText = ayahText,
                            surahId = surahId,
                            ayahId = ayahId,
                            juzNumber = juzNumber,
                        )
                    }
                },
            )
        },
    )
}

/**
 * Stacks the ayah text, its translation and a formatted detail line in a start-aligned column.
 */
@Composable
private fun AyahDetailsContainer(
    theme: ThemeState,
    resolvedTranslation: String,
    ayahText: String,
    surahId: Int,
    ayahId: Int,
    juzNumber: Int,
    modifier: Modifier = Modifier,
) {
    // Only fontSize, fontWeight, textAlign and lineHeight are taken from ayahTextStyle. The color
    // comes from theme.colors, and all other fields come from ListeningTheme bodyLarge.
    val textStyle = theme.textStyles.ayahTextStyle
    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The ayah goes through the Quran text view, which differs from the plain
        // ListeningTextView used for the translation.
        ListeningQuranTextView(
            text = ayahText,
            modifier = Modifier,
            style = ListeningTheme.typography.bodyLarge.copy(
                color = theme.colors.ayahText,
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                textAlign = textStyle.textAlign,
                lineHeight = textStyle.lineHeight,
            )
        )
        // The translation fills the width and is forced to start alignment, whatever alignment the
        // ayah style uses.
        ListeningTextView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ListeningTheme.spacing.extraSmall),
            text = resolvedTranslation,
            style = ListeningTheme.typography.bodyMedium.copy(
                color = theme.colors.translationText,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
        )

        // The three ints fill surah_detail_format in the order surahId, ayahId, juzNumber, so the
        // resource needs three placeholders in that order. For example, surah 2, ayah 255, juz 3
        // gives the arguments (2, 255, 3).
        ListeningTextView(
            modifier = Modifier.padding(top = ListeningTheme.spacing.medium),
            text = stringResource(
                R.string.surah_detail_format,
                surahId,
                ayahId,
                juzNumber,
            ),
            style = ListeningTheme.typography.bodySmall.copy(
                color = theme.colors.surahDetailText,
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}

/**
 * Header row with the two surah name labels on the left and a more icon on the right. The row
 * measures its own position so that a click on the icon can report where the menu should appear.
 */
@Composable
private fun SurahDetailsContainer(
    theme: ThemeState,
    surahNameLabel: String,
    romanSurahName: String,
    onDropDownMenuRequest: (IntOffset) -> Unit,
    modifier: Modifier = Modifier,
) {
    val textStyle = theme.textStyles.arabicSurahNameTextStyle
    // Updated on every layout pass of the row and read only when the icon is clicked, so the click
    // always sends the latest position.
    var position by remember { mutableStateOf(IntOffset.Zero) }
    val iconSize = 24.dp
    // iconSizePx is the value calculatePx gives for iconSize. It is added to the x coordinate in
    // the layout callback below.
    val iconSizePx = iconSize.calculatePx()
    // The row's top-left corner in root coordinates is shifted right by iconSizePx and rounded per
    // axis. For example, a row at (16.4, 200.6) with iconSizePx 72 gives (88.4, 200.6), which
    // rounds to (88, 201). The row is measured, not the icon itself.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                position = (coordinates.positionInRoot() + Offset(iconSizePx, 0F)).round()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // SpaceBetween keeps this text column at the start and pushes the icon to the far end of
        // the full-width row.
        Column(
            verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.extraSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            ListeningTextView(
                text = surahNameLabel,
                style = ListeningTheme.typography.bodyMedium.copy(
                    color = theme.colors.surahNameText,
                    fontWeight = FontWeight.Bold,
                )
            )

            // The value passed as romanSurahName, favorite.surahName, is drawn with the Quran text
            // view. It takes size, weight, alignment and line height from
            // arabicSurahNameTextStyle.
            ListeningQuranTextView(
                text = romanSurahName,
                style = ListeningTheme.typography.bodyLarge.copy(
                    color = theme.colors.quranSurahNameText,
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    textAlign = textStyle.textAlign,
                    lineHeight = textStyle.lineHeight,
                )
            )
        }

        // Clipping to CircleShape before listeningClickable keeps the ripple inside the 24.dp
        // circle. The click hands over the stored position rather than measuring again.
        Image(
            painter = painterResource(R.drawable.ic_more_circle_stroke),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .listeningClickable(
                    color = theme.colors.ripple,
                    onClick = {
                        onDropDownMenuRequest(position)
                    },
                ),
            colorFilter = ColorFilter.tint(theme.colors.moreIcon),
        )
    }
}


/**
 * Shown when the favorites list is empty: a tinted star, a title and a message, all centered.
 */
@Composable
private fun EmptyFavoritesContainer(
    theme: ThemeState,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center only centers vertically when the modifier gives a height; the screen
    // passes fillMaxSize.
    Column(
        modifier = modifier
            .padding(ListeningTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SrcIn keeps the drawable's shape and replaces its color with the emptyMessage color. The
        // message text below uses the same color.
        Image(
            painter = painterResource(R.drawable.ic_star_fill),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            colorFilter = ColorFilter.tint(theme.colors.emptyMessage, blendMode = BlendMode.SrcIn),
        )

        // The title overrides the typography size with a fixed 18.sp and centers its text.
        ListeningTextView(
            modifier = Modifier.padding(top = ListeningTheme.spacing.large),
            text = stringResource(R.string.empty_favorite_title),
            style = ListeningTheme.typography.bodyLarge.copy(
                fontSize = 18.sp,
                color = theme.colors.emptyTitle,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        )

        // The message is centered like the title, with a small gap above it.
        ListeningTextView(
            modifier = Modifier.padding(top = ListeningTheme.spacing.small),
            text = stringResource(R.string.empty_favorite_message),
            style = ListeningTheme.typography.bodyMedium.copy(
                color = theme.colors.emptyMessage,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Placeholder shown while loading. Each block copies the size and place of a part of FavoriteCard,
 * so the screen keeps its layout when the real cards arrive.
 */
@Composable
private fun FavoriteSkeleton(
    theme: ThemeState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ListeningTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(ListeningTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Always two placeholder cards, however many favorites later load.
        repeat(2) {
            ListeningSkeletonFrameContainer(
                backgroundColor = Color.Transparent,
                borderColor = theme.colors.skeleton,
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = ListeningTheme.spacing.large, vertical = 12.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Mirrors SurahDetailsContainer: two name bars on the left and a circle
                        // for the more icon on the right.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // With a 36.dp height and SpaceBetween, the two 16.dp bars sit at the
                            // top and bottom with a 4.dp gap between them. The 0.5 weights split
                            // the width left over after the 24.dp circle evenly between this
                            // column and the spacer.
                            Column(
                                modifier = Modifier
                                    .height(36.dp)
                                    .weight(0.5F),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The 50.dp end padding makes the first bar shorter than the
                                // second, like a short label above a longer name.
                                ListeningCircleSkeletonBox(
                                    modifier = Modifier
                                        .padding(end = 50.dp)
                                        .fillMaxWidth()
                                        .height(16.dp),
                                    backgroundColor = theme.colors.skeleton,
                                    borderColor = theme.colors.skeleton,
                                )

                                ListeningCircleSkeletonBox(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.dp),
                                    backgroundColor = theme.colors.skeleton,
                                    borderColor = theme.colors.skeleton,
                                )
                            }

                            Spacer(modifier = Modifier.weight(0.5F))

                            // 24.dp matches iconSize in SurahDetailsContainer, so the circle takes
                            // the place of the more icon.
                            ListeningCircleSkeletonBox(
                                modifier = Modifier.size(24.dp),
                                backgroundColor = theme.colors.skeleton,
                                borderColor = theme.colors.skeleton,
                            )
                        }

                        Spacer(modifier = Modifier.height(ListeningTheme.spacing.medium))

                        // A taller 24.dp bar stands in for the ayah text line.
                        ListeningCircleSkeletonBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp),
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                        )

                        Spacer(modifier = Modifier.height(ListeningTheme.spacing.extraSmall))

                        // A leading spacer and the bar share the width at 0.5 each, so the bar
                        // covers only the right half of the row.
                        Row(
                            modifier = Modifier
                            .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Spacer(modifier = Modifier.weight(0.5F))

                            ListeningCircleSkeletonBox(
                                modifier = Modifier
                                    .height(16.dp)
                                    .weight(0.5F),
                                backgroundColor = theme.colors.skeleton,
                                borderColor = theme.colors.skeleton,
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // Two full-width 16.dp bars below stand in for the translation lines.
                        ListeningCircleSkeletonBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(16.dp),
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                        )

                        Spacer(modifier = Modifier.height(ListeningTheme.spacing.extraSmall))

                        ListeningCircleSkeletonBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(16.dp),
                            backgroundColor = theme.colors.skeleton,
                            borderColor = theme.colors.skeleton,
                        )

                        Spacer(modifier = Modifier.height(ListeningTheme.spacing.extraSmall))

                        // Bottom row: two shortened bars in the left half stand in for the detail
                        // line, and the trailing spacer keeps the right half empty.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Column(
                                modifier = Modifier.weight(0.5F),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                ListeningCircleSkeletonBox(
                                    modifier = Modifier
                                        .padding(end = 50.dp)
                                        .fillMaxWidth()
                                        .height(16.dp),
                                    backgroundColor = theme.colors.skeleton,
                                    borderColor = theme.colors.skeleton,
                                )

                                Spacer(modifier = Modifier.height(ListeningTheme.spacing.medium))

                                ListeningCircleSkeletonBox(
                                    modifier = Modifier
                                        .padding(end = 50.dp)
                                        .fillMaxWidth()
                                        .height(16.dp),
                                    backgroundColor = theme.colors.skeleton,
                                    borderColor = theme.colors.skeleton,
                                )
                            }

                            // This spacer takes the other half of the width, so the bars above
                            // stop at the middle.
                            Spacer(modifier = Modifier.weight(0.5F))
                        }
                    }
                }
            )
        }
    }
}
