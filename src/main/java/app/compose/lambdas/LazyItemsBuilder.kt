package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.intro.QuestionAnswersItems
import content.ContentLambda
import fennerel.singletons.CardsItemContent as FenneRelCardsItemContent
import solletix.ui.CardsItemContent
import kotlinx.collections.immutable.ImmutableList
import link.LinkContent

/**
 * Adds the items to a lazy list or grid scope; [mode] selects the scope type and the item content.
 * @param items: items to show by LazyListScope or LazyGridScope
 * @param selectedIndex: index of the selected item
 * @param onItemClick: lambda function of click on an item
 * @param mode: 0 and 2 expect a LazyGridScope, the others a LazyListScope
 */
internal class LazyItemsBuilder(
    private val items: ImmutableList<*>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit,
    private val mode: Int,
) : Function1<Any, Unit> {
    /**
     * Always builds mode 0, the avatar grid. The click handler comes before the selected index
     * here, the reverse of the primary constructor.
     */
    constructor(
        items: ImmutableList<*>,
        onItemClick: (Int) -> Unit,
        selectedIndex: Int,
    ) : this(items, selectedIndex, onItemClick, 0)

    /**
     * p1 must be a LazyGridScope for modes 0 and 2 and a LazyListScope otherwise; the wrong scope
     * throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            // Each key is the item's text plus its index, so repeated avatar ids still get
            // distinct keys.
            0 -> {
                (p1 as LazyGridScope).items(
                    count = items.size,
                    key = ItemKeyProvider(items, 0),
                    itemContent = AvatarGridItem(
                        selectedIndex = selectedIndex,
                        avatarResIds = items,
                        onAvatarClick = onItemClick,
                    ),
                )
            }
            // Here selectedIndex is passed on as the selected choice id, not as a position.
            1 -> {
                (p1 as LazyListScope).items(
                    count = items.size,
                    key = LinkContent(5),
                    itemContent = QuestionAnswersItems(
                        items = items,
                        onQuestionClick = onItemClick,
                        selectedChoiceId = selectedIndex,
                    ),
                )
            }
            2 -> {
                (p1 as LazyGridScope).items(
                    count = items.size,
                    key = ContentLambda(7),
                    itemContent = CardsItemContent(items, selectedIndex, onItemClick),
                )
            }
            else -> {
                (p1 as LazyListScope).items(
                    count = items.size,
                    key = ContentLambda(7),
                    itemContent = FenneRelCardsItemContent(items, selectedIndex, onItemClick),
                )
            }
        }
    }
}
