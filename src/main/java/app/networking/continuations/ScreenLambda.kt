/*
 * Bundles many small one-argument functions into one class: caseIndex, fixed at construction,
 * picks the branch that invoke runs, and the argument is cast to the type that branch expects, so
 * a mismatched argument throws ClassCastException. Branches cover key=value formatting, deep-link
 * patterns, state restoration from positional lists, skeleton lazy-list layouts and key
 * conversions. Cases 13 and 19 pass further instances of this class, or ContentLambda, to
 * LazyListScope as item-key functions, which is how cases 11, 12 and 14 are reached.
 */
package app.networking.continuations

import ai.melrorex.android.domain.task.model.Task
import ai.melrorex.android.feature.task.navigation.route.TaskRoute
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.PopUpToBuilder
import app.quran.listening.domain.setting.model.RecitationListModel
import casemap.MappedEntry
import casemap.StringKey
import com.stripe.android.model.CardBrand
import keys.toStringKey
import lambdas.ContentLambda
import app.leaderboard.ui.UnitListComposables
import recitations.RecitationsStateHolder
import room.RoomConfig
import room.RoomHelper
import app.navigation.routes.RequestHeaders
import selection.SelectionState
import share.ShareUtils
import app.shop.gems.ComposableSingletons
import app.lorlatra.LorlaTraModel
import app.lorlatra.LorlaTraState

// Runs one of several small function bodies, chosen by caseIndex.
class ScreenLambda(val caseIndex: Int) : Function1<Any?, Any> {
    constructor(helper: RoomHelper) : this(29)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> Unit

            1 -> Unit

            2 -> Unit

            // A null value drops the '=' part: ("q", 3) gives "q=3", while ("q", null) gives just
            // "q".
            3 -> {
                val pair = p1 as Pair<String, Any?>
                val key = pair.first
                val value = pair.second
                if (value != null) "$key=$value" else key
            }

            4 -> TaskRoute.setTypeUriPattern(p1 as NavDeepLinkDslBuilder)

            5 -> TaskRoute.setBaseUriPattern(p1 as NavDeepLinkDslBuilder)

            6 -> (p1 as CardBrand).code

            // Unlike case 3, the value is a non-null String here, so the result always contains
            // '='.
            7 -> {
                val (key, value) = p1 as Pair<String, String>
                "$key=$value"
            }

            8 -> (p1 as CharSequence).length

            9 -> (p1 as RequestHeaders).value.length

            // Restores a LorlaTraState from a positional list: 0 preparing flag, 1 selected index,
            // 2 encoded model string, 3 ayah id, 4 surah id, 5 audio-ready flag; entries out of
            // this order fail their casts.
            10 -> {
                val list = p1 as List<Any?>
                val result = LorlaTraState()
                result.isPreparing.value = (list[0] as Boolean)
                result.selectedIndex.intValue = (list[1] as Int)
                result.selectedItem.value =
                    ShareUtils.decode(LorlaTraModel::class.java, list[2] as String) as LorlaTraModel?
                result.ayahId.intValue = (list[3] as Int)
                result.surahId.intValue = (list[4] as Int)
                result.isAudioReady.value = (list[5] as Boolean)
                result
            }

            // Turns an item index into a lazy-list key, for example index 1 gives
            // "GEMS_ITEMS_SKELETON_1".
            11 -> "GEMS_ITEMS_SKELETON_${p1 as Int}"

            12 -> "ENERGIES_ITEMS_SKELETON_${p1 as Int}"

            // Builds the loading skeleton for gems, energies and freezes, each with one title item
            // and two placeholder items; the distinct prefixes from cases 11, 12 and 14 keep the
            // placeholder keys unique across sections.
            13 -> {
                val lazyListScope = p1 as LazyListScope
                lazyListScope.item(
                    key = "GEM_TITLE_SKELETON",
                    content = ComposableSingletons.gemTitleSkeleton
                )
                lazyListScope.items(
                    count = 2,
                    key = ScreenLambda(11),
                    itemContent = ComposableSingletons.gemItemSkeleton
                )
                lazyListScope.item(
                    key = "ENERGY_TITLE_SKELETON",
                    content = ComposableSingletons.energyTitleSkeleton
                )
                lazyListScope.items(
                    count = 2,
                    key = ScreenLambda(12),
                    itemContent = ComposableSingletons.energyItemSkeleton
                )
                lazyListScope.item(
                    key = "FREEZE_TITLE_SKELETON",
                    content = ComposableSingletons.freezeTitleSkeleton
                )
                lazyListScope.items(
                    count = 2,
                    key = ScreenLambda(14),
                    itemContent = ComposableSingletons.freezeItemSkeleton
                )
                Unit
            }

            14 -> "FREEZES_ITEMS_SKELETON_${p1 as Int}"

            // Cases 15 and 16 convert map entries between StringKey and plain String keys, and
            // cases 17 and 18 do the same for bare keys.
            15 -> {
                val entry = p1 as Map.Entry<StringKey, Any?>
                MappedEntry(entry.key.text, entry.value)
            }

            16 -> {
                val entry = p1 as Map.Entry<String, Any?>
                MappedEntry(entry.key.toStringKey(), entry.value)
            }

            17 -> (p1 as StringKey).text

            18 -> (p1 as String).toStringKey()

            // Emits ten placeholder rows whose keys come from ContentLambda(7).
            19 -> {
                val lazyListScope = p1 as LazyListScope
                val count = 10
                val key = ContentLambda(7)
                lazyListScope.items(count = count, key = key, itemContent = UnitListComposables.itemSkeleton)
                Unit
            }

            // True for every sheet state other than Hidden, so a partially expanded sheet also
            // counts as shown.
            20 -> (p1 as SheetValue) != SheetValue.Hidden

            21 -> (p1 as Task).id

            // Same positional scheme as case 10: enabled flag, selected index, then an encoded
            // recitation list string that may be null.
            22 -> {
                val list = p1 as List<Any?>
                val result = RecitationsStateHolder()
                result.isEnabled.value = (list[0] as Boolean)
                result.selectedIndex.intValue = (list[1] as Int)
                result.recitationList.value =
                    ShareUtils.decode(RecitationListModel::class.java, list[2] as String?) as RecitationListModel?
                result
            }

            23 -> (p1 as SelectionState.Item).key

            // Only checks that the argument is a Boolean, then returns Unit.
            24 -> {
                p1 as Boolean
                Unit
            }

            25 -> (p1 as gj.l_2 as gj.n_2).a()

            // True only for the empty string; a string of spaces counts as non-empty.
            26 -> (p1 as String).length == 0

            // Cases 27 and 28 both make popUpTo also remove its target destination.
            27 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            28 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            else -> {
                p1 as RoomConfig
                TODO()
            }
        }
    }
}
