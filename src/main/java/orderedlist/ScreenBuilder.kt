/*
 * Packs several unrelated single-argument callbacks into one class: the integer kind chooses the
 * branch, and the five captured slots are cast to whatever that branch expects, so whoever
 * constructs it must pair each kind with values of matching types. The branches cover removing an
 * answer word and clearing the chip selection, building a wallet view model from a Link component,
 * filling a contextual popup or lazy list, forwarding a restored back stack entry, and registering
 * navigation graphs. Kinds 0, 2, 3, 4 and all others beyond 5 return Unit; kind 1 returns the view
 * model and kind 5 the navigation call's result.
 */
package orderedlist

import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.feature.home.R as HomeR
import ai.melrorex.android.feature.home.navigation.graph.HomeGraph
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import ai.melrorex.android.feature.leaderboard.navigation.graph.LeaderboardGraph
import ai.melrorex.android.feature.leaderboard.navigation.route.LeaderboardRoute
import ai.melrorex.android.feature.profile.navigation.graph.ProfileGraph
import ai.melrorex.android.feature.profile.navigation.route.ProfileRoute
import ai.melrorex.android.feature.lanrarex.graph.LanraRexGraph
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute

import android.os.Bundle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.navigation

import app.common.keys.ListKeyLambdas
import app.designsystem.AppColors
import app.favorites.FavoritesListContent
import app.favorites.model.FavoriteListActions
import app.favorites.model.FavoriteListState
import app.home.graph.HomeGraphLambdas
import app.link.confirmation.DefaultLinkConfirmationHandler
import paymentsheet.injection.LinkComponentImpl
import app.link.wallet.WalletViewModel
import app.listening.popup.ContextualPopupScope
import app.navigation.NavigationManager
import app.navigation.NavigationManagerLambdas
import app.navigation.ProfileGraphContent
import app.navigation.actions.NavigationActionLambdas
import app.navigation.callbacks.ManagerCallbackLambdas
import app.navigation.destinations.NestedGraphs
import app.navigation.graphs.GraphBuilderLambdas
import app.navigation.tabs.TabCallbackLambdas
import app.quran.listening.R
import app.shop.ShopHeaders
import app.shop.ShopListContent
import app.shop.keys.ShopKeyLambdas

import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.model.LinkAccount

import kotlin.internal.Ref

import kotlinx.collections.immutable.ImmutableList

/**
 * Shared single-argument callback; [kind] selects which of the bundled behaviours runs
 * and the captured values are read according to it.
 */
internal class ScreenBuilder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kinds outside 0 to 5, negatives included, fall to the else branch and build navigation
        // graphs; a slot holding the wrong type fails with a ClassCastException at its cast, not
        // at construction.
        return when (kind) {
            0 -> {
                val word = arg as Choice
                val selectedId = second as MutableState<String?>
                // The selected id and the three states in third to fifth are reset only when the
                // removed word is the one currently selected; for example removing chip b while a
                // is selected keeps a selected, yet b is still removed from the answer.
                if (selectedId.value == word.id) {
                    selectedId.value = null
                    (third as MutableState<Any?>).value = null
                    (fourth as MutableState<Any?>).value = null
                    (fifth as MutableState<Any?>).value = null
                }
                (first as OrderedListViewModel).removeAnswerWord(word)
                Unit
            }
            1 -> {
                // Kind 1 ignores arg and takes the configuration, account manager, logger and
                // confirmation handler from the component's providers.
                val component = first as LinkComponentImpl
                val configuration = component.configuration
                val accountManager = component.linkAccountManagerProvider.get()
                val factory = component.confirmationHandlerFactoryProvider.get()
                val confirmationHandler =
                    (component.linkActivityViewModelProvider.get() as LinkActivityViewModel).confirmationHandler
                // The factory must be a DefaultLinkConfirmationHandler.Factory; only its
                // configuration and logger are reused, while the wrapped handler comes from the
                // activity view model, so the new handler wraps that view model's confirmation
                // handler.
                val factoryImpl = factory as DefaultLinkConfirmationHandler.Factory
                val linkConfirmationHandler = DefaultLinkConfirmationHandler(
                    factoryImpl.configuration,
                    factoryImpl.logger,
                    confirmationHandler
                )
                val logger = component.loggerProvider.get()
                // The callbacks are read from fourth, fifth and third but passed to
                // WalletViewModel as navigate (third), navigate-and-clear (fourth), dismiss
                // (fifth), after the account taken from second.
                val onNavigateAndClear = fourth as (Any?) -> Any?
                val onDismiss = fifth as (Any?) -> Any?
                val linkAccount = second as LinkAccount
                val onNavigate = third as (Any?) -> Any?
                WalletViewModel(
                    configuration,
                    linkAccount,
                    accountManager,
                    linkConfirmationHandler,
                    logger,
                    onNavigate,
                    onNavigateAndClear,
                    onDismiss
                )
            }
            2 -> {
                // Items are added in the order copy, share, remove favourite, while the slots hold
                // their callbacks reversed: third is the favourite callback, fourth share, fifth
                // copy.
                val popup = arg as ContextualPopupScope
                val colors = first as AppColors
                // All three items share one text style and the same four scheme colours.
                val primaryText = colors.scheme.primaryText
                val secondaryText = colors.scheme.secondaryText
                val border = colors.scheme.border
                val surface = colors.scheme.surface
                val textStyle = second as TextStyle
                val onFavorite = third as () -> Unit
                val onShare = fourth as () -> Unit
                val onCopy = fifth as () -> Unit
                popup.item(R.string.copy, R.drawable.ic_copy, textStyle, surface, primaryText, secondaryText, border, onCopy)
                popup.item(R.string.share, R.drawable.ic_share, textStyle, surface, primaryText, secondaryText, border, onShare)
                popup.item(
                    R.string.remove_favorite,
                    R.drawable.ic_star_remove_stroke,
                    textStyle,
                    surface,
                    primaryText,
                    secondaryText,
                    border,
                    onFavorite
                )
                Unit
            }
            3 -> {
                // Kind 3 emits one lazy item per element of first, keyed through
                // ListKeyLambdas(7); each row's content gets its index plus the whole list,
                // colours, item callback, state and actions.
                val scope = arg as LazyListScope
                val items = first as ImmutableList<*>
                val size = items.size
                val key = ListKeyLambdas(7)
                val colors = second as AppColors
                val onItemAction = third as (Any?) -> Any?
                val state = fourth as FavoriteListState
                val actions = fifth as FavoriteListActions
                scope.items(
                    size,
                    key,
                    itemContent = composableLambdaInstance(
                        -1086984184,
                        true,
                        FavoritesListContent.ItemContent(items, colors, onItemAction, state, actions)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            4 -> {
                val scope = arg as LazyListScope
                val gems = first as ImmutableList<*>
                // The gem header and rows are emitted only for a non-empty gem list, while the
                // energy and streak sections always are; with no gems the list holds four items:
                // energy header, energy card, streak header, freeze card.
                if (!gems.isEmpty()) {
                    // Section headers use their string resource ids as lazy list keys, so these
                    // must not collide with the keys of other rows.
                    scope.item(HomeR.string.gems, content = ShopHeaders.gems)
                    val size = gems.size
                    val key = ShopKeyLambdas(gems, 6)
                    val onGemClick = second as (Any?) -> Any?
                    scope.items(
                        size,
                        key,
                        itemContent = composableLambdaInstance(
                            -1690958394,
                            true,
                            ShopListContent.GemItems(gems, onGemClick)
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                scope.item(HomeR.string.energy, content = ShopHeaders.energy)
                val energyItem = third as ShopItemModel
                // One three-argument purchase callback from fourth is shared by the energy card
                // and the freeze card, each keyed by a fixed string so their rows keep stable
                // keys.
                val onPurchase = fourth as (Any?, Any?, Any?) -> Any?
                scope.item(
                    "ENERGY_CARD_ITEM",
                    content = composableLambdaInstance(
                        -594359655,
                        true,
                        ShopListContent.EnergyCard(energyItem, onPurchase)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(HomeR.string.streak, content = ShopHeaders.streak)
                val freezeItem = fifth as ShopItemModel
                scope.item(
                    "FREEZE_CARD_ITEM",
                    content = composableLambdaInstance(
                        -1258351973,
                        true,
                        ShopListContent.FreezeCard(freezeItem, onPurchase)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }
            5 -> {
                // Kind 5 forwards each restored back stack entry; the Ref holders and the list are
                // the same captured instances on every call, so any value written into them is
                // seen on later calls.
                val entry = arg as NavBackStackEntry
                val navigated = first as Ref.BooleanRef
                val lastNavigatedIndex = third as Ref.IntRef
                val controller = fourth as NavControllerImpl
                NavControllerImpl.onRestoredEntryNavigated(
                    navigated,
                    second as List<*>,
                    lastNavigatedIndex,
                    controller,
                    fifth as Bundle?,
                    entry
                )
            }
            else -> {
                // Any other kind registers graphs in this order: leaderboard, home, the nested
                // graphs, LanraRex, then profile, each with an empty type map.
                val builder = arg as NavGraphBuilder
                val onAction = fourth as (Any?) -> Any?
                val navigationManager = first as NavigationManager
                // The fourth slot is shared: it feeds the leaderboard tab callbacks and the second
                // set of profile tab callbacks, while fifth feeds only the first profile set.
                val leaderboardCallbacks = TabCallbackLambdas(onAction, navigationManager, 0)
                val leaderboardRoute = LeaderboardRoute
                val leaderboardGraph = GraphBuilderLambdas(leaderboardCallbacks, 25)
                builder.navigation(LeaderboardGraph::class, leaderboardRoute, emptyMap(), leaderboardGraph)

                val homeActions = NavigationActionLambdas(navigationManager, 1)
                // The second slot is an exit callback and third a four-argument
                // complete-and-use-freeze callback, both handed to the home graph along with a
                // NavigationActionLambdas built on the same manager.
                val onExit = second as () -> Unit
                val onCompleteAndUseFreeze = third as (Any?, Any?, Any?, Any?) -> Any?
                val learningPathRoute = LearningPathRoute
                val homeGraph = HomeGraphLambdas(navigationManager, homeActions, onExit, onCompleteAndUseFreeze, 2)
                builder.navigation(HomeGraph::class, learningPathRoute, emptyMap(), homeGraph)

                NestedGraphs.add(
                    builder,
                    navigationManager,
                    ManagerCallbackLambdas(navigationManager, 2),
                    NavigationManagerLambdas(navigationManager, 10),
                    false
                )

                val lanraRexRoute = LanraRexRoute
                val lanraRexGraph = NavigationManagerLambdas(navigationManager, 5)
                builder.navigation(LanraRexGraph::class, lanraRexRoute, emptyMap(), lanraRexGraph)

                val onProfileAction = fifth as (Any?) -> Any?
                val profileCallbacks = TabCallbackLambdas(onProfileAction, navigationManager, 1)
                val profileTabCallbacks = TabCallbackLambdas(onAction, navigationManager, 2)
                val profileRoute = ProfileRoute
                val profileGraph = ProfileGraphContent(navigationManager, profileCallbacks, profileTabCallbacks)
                builder.navigation(ProfileGraph::class, profileRoute, emptyMap(), profileGraph)
                Unit
            }
        }
    }
}
