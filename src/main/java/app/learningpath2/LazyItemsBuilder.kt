/*
 * Holds one callable class whose invoke does one of five jobs, chosen by the type field. The same
 * four constructor fields are cast to different types in each branch. Types 0 and 1 add rows to a
 * lazy list, and values above 3 add cells to a lazy grid. Type 2 builds a navigation argument
 * through c. Type 3 handles text-field input and then moves focus.
 */
package app.learningpath2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.serialization.c
import app.compose.lambdas.ItemKeyProvider
import app.persistent.ImmutableList
import app.shop.compose.CardsItemContent
import focus.HeaderUtils
import common.ContentLambda
import common.DayLabelContentUpdate
import kotlinx.serialization.KSerializer
import W8.RecitationItemContent
import theme.RecitationsTheme

class LazyItemsBuilder(
    val items: Any?,
    val onItemClick: Int,
    val errorMessages: Any?,
    val currentDayProvider: Any?,
    val type: Int
) : (Any?) -> Any? {

    /**
     * This constructor takes the second and third arguments in the opposite order and passes them
     * to the primary constructor in its order, so both orders store the same fields.
     */
    constructor(
        items: Any?,
        errorMessages: Any?,
        onItemClick: Int,
        currentDayProvider: Any?,
        type: Int
    ) : this(items, onItemClick, errorMessages, currentDayProvider, type)

    override fun invoke(p1: Any?): Any? {
        // Each field must hold the type its branch casts it to, or the cast throws
        // ClassCastException.
        when (type) {
            // Row keys come from ItemKeyProvider over the same list. Every row gets onItemClick as
            // its index.
            0 -> {
                (p1 as LazyListScope).items(
                    count = (items as ImmutableList<*>).size,
                    key = ItemKeyProvider(
                        items,
                        5
                    ),

                    itemContent = { LearningPathItemContent(
                        items = items,
                        index = onItemClick,
                        onViewMushafClicked = (errorMessages as () -> Unit),
                        populateGroupedLearningItems = (currentDayProvider as (Any?, Any?) -> Any?)
                    ) }

                )
            }

            1 -> {
                (p1 as LazyListScope).items(
                    count = (items as ImmutableList<*>).size,
                    key = ContentLambda(7),
                    itemContent = { RecitationItemContent(
                        versesGroup = (items as ImmutableList<SelectableRecitationVerse>),
                        recitationsTheme = (errorMessages as RecitationsTheme),
                        onVerseClick = onItemClick,
                        onEditClick = (currentDayProvider as (Any?) -> Any)
                    ) }

                )
            }

            2 -> {
                // This is the only branch that returns the result of its call rather than Unit.
                return c(
                    items as KSerializer<*>,
                     onItemClick ,
                    errorMessages as Map<String,  String >,
                    (currentDayProvider as String),
                    p1 as NavArgumentBuilder
                )
            }

            3 -> {
                // The text of the field is held in errorText.
                val errorText = (p1 as TextFieldValue).text
                val oldText = items as String
                val actualInput = when {
                    // For example, held text "a" and new text "ab" give "b" as the input. A blank
                    // value on either side passes the new text through unchanged.
                    oldText.isNotBlank() && errorText.isNotBlank() -> {
                        // Drop the first character when both the held text and the new text are non-blank
                        errorText.substring(1)
                    }
                    else -> errorText
                }

                // The number returned by applyInput is used as a count of focus moves.
                val day = (errorMessages as DayLabelContentUpdate).run {
                    inputHandler.applyInput(onItemClick,  actualInput )
                }

                (0 until day).forEach {
                    HeaderUtils.moveFocus(currentDayProvider as FocusManager, FocusDirection.Next)
                }
            }

            else -> {
                (p1 as LazyGridScope).items(
                    count = (items as ImmutableList<*>).size,
                    key = ContentLambda(7),
                    itemContent = { CardsItemContent(
                        items = items,
                        index = onItemClick,
                        processOutgoingPRDataPackets = (errorMessages as MutableState<*>),
                        currentDayProvider = (currentDayProvider as (Any?) -> Any)
                    ) }

                )
            }
        }
        // All branches except type 2 end here and return Unit.
        return Unit
    }
}
