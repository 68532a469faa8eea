/*
 * Builds keys for lazy list and grid items. A caller such as LazyItemsBuilder creates one with a
 * list and a mode, and Compose then calls it with each item index. Each mode casts the item to the
 * type that mode expects, so a list of the wrong type throws ClassCastException. Mode 3 works
 * differently: it receives a scope and registers the items there instead of returning a key.
 */
package app.compose.lambdas

import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathItemModel
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.feature.home.R
import androidx.compose.foundation.lazy.LazyListScope
import app.quran.listening.domain.common.model.SearchItem
import app.quran.listening.domain.common.model.SearchJuzItem
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import content.ContentLambda
import followus.FollowUsItemContent
import kotlinx.collections.immutable.ImmutableList

/**
 * Item key of the list entry at the given index; [mode] selects the item type.
 * Mode 3 instead adds the items to a LazyListScope.
 */
internal class ItemKeyProvider(
    private val items: ImmutableList<*>,
    private val mode: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> {
                // Duplicate items still get distinct keys because the index is appended; an item
                // that prints as 42 at index 3 yields "42_3".
                val index = p1 as Int
                "${items[index]}_$index"
            }
            1 -> {
                val index = p1 as Int
                (items[index] as Choice).id
            }
            2 -> {
                val index = p1 as Int
                (items[index] as Choice).id + index
            }
            // Here the argument is a LazyListScope, not an index; the items come from
            // FollowUsItemContent, and the value returned is the Unit from items.
            3 -> {
                (p1 as LazyListScope).items(
                    count = items.size,
                    key = ContentLambda(7),
                    itemContent = FollowUsItemContent(items),
                )
            }
            4 -> {
                val index = p1 as Int
                (items[index] as Ayah).verseId
            }
            5 -> {
                val index = p1 as Int
                (items[index] as ActiveLearningPathItemModel).key
            }
            6 -> {
                // R.string.gems is an Int resource id, so the key holds that number rather than
                // the localized text, followed by the gem id.
                val index = p1 as Int
                "${R.string.gems}${(items[index] as ShopGemItemModel).id}"
            }
            7 -> {
                val index = p1 as Int
                (items[index] as SearchItem).verseId + index
            }
            8 -> {
                val index = p1 as Int
                (items[index] as SearchJuzItem).title + index
            }
            9 -> {
                val index = p1 as Int
                (items[index] as LeaderboardUserGroupItemModel).rank
            }
            // Mode 10 and every unlisted mode key by rank, the same as mode 9.
            10 -> {
                val index = p1 as Int
                (items[index] as LeaderboardUserGroupItemModel).rank
            }
            else -> {
                val index = p1 as Int
                (items[index] as LeaderboardUserGroupItemModel).rank
            }
        }
    }
}
