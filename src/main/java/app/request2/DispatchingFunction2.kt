/*
 * Implements many two-argument lambdas in one class, choosing the behaviour by the arity value
 * given at construction. Each branch casts p1 and p2 to the types that case expects. A caller must
 * therefore pair each arity with matching arguments, or a ClassCastException follows. Any arity
 * not listed falls back to the same lookup as case 21.
 */
package app.request2

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import bookmarks.BookmarksState
import com.google.gson.Gson
import com.stripe.android.paymentsheet.FormItem
import entries.FieldEntry
import fields.FieldFormatter
import fields.FieldIdentifier
import fields.FieldState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ThreadState
import metadata.Metadata
import options.OptionsState

class DispatchingFunction2(val arity: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            // Cases 2, 3 and 7 build a FieldEntry with p2 as the string and p1 as the flag; case 5
            // takes them in the opposite order.
            2,
            3,
            7,
            -> return FieldEntry(
                p2 as String,
                p1 as Boolean)
            // Formats the string in p1 with the formatter in p2.
            4,
            -> return ((p2 as FieldFormatter).format(p1 as String))
            5,
            -> return FieldEntry(
                p1 as String,
                p2 as Boolean)
            // Passes the count and the context element to SafeCollector.countElement.
            8,
            -> return SafeCollector.countElement(
                p1 as Int,
                p2 as CoroutineContext.Element)
            // These arities ignore both arguments and return Unit.
            0,
            26,
            27,
            -> return Unit
            // Asks the field state in p1 whether to show an error, given the flag in p2.
            1,
            6,
            -> return ((p1 as FieldState).shouldShowError(p2 as Boolean))

            // Cases 9 to 12 each query one intrinsic size of the measurable in p1, with p2 as the
            // constraint in the other dimension.
            9,
            -> return (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)
            10,
            -> return (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)
            11,
            -> return (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)
            12,
            -> return (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)
            // The element in p2 is cast but not used, and the result is p1 as a Boolean.
            13,
            -> return (p2 as CoroutineContext.Element).let { (p1 as Boolean) }
            // Adds the element to the context, replacing any element that has the same key.
            15,
            14,
            -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

            // Yields the options value only when the metadata is present, its features are
            // non-null and enabled, and the options state is non-null; in every other case it
            // yields null.
            16,
            -> return ((p1 as OptionsState?).let { a -> (p2 as Metadata?).let { b ->

                if (b != null) {
                    val l = b.features
                    if (l != null && l.enabled && a != null) a.value
                    else null
                }
                else null

            }
            })
            // The result is true if p1 is already true. Otherwise it is true only when p2 holds at
            // least one checked checkbox item, so a list without checkboxes gives false.
            17,
            -> return (p1 as Boolean).let {

                it || (p2 as List<*>).let {

                    it.run {

                        filterIsInstance<FormItem.Checkbox>()
                            .takeIf { it.isNotEmpty() }?.any {
                                it.checked.value
                            } ?: false
                    }

                }
            }
            // Packs the bookmark state into a list for saving: the login flag, the last sura id,
            // and the bookmarks as JSON. Null bookmarks are saved as an empty string.
            18,
            -> return (p1 as SaverScope).let { saverScope ->

                (p2 as BookmarksState).let { bookmarksState ->
                    val isLoggedIn = bookmarksState.isLoggedIn.value
                    val lastSuraId = bookmarksState.lastSuraId.intValue
                    val ayaBookmarks = bookmarksState.ayaBookmarks.value
                    val ayaBookmarksString = ayaBookmarks?.let { c -> Gson().toJson(c) }

                    listOf(isLoggedIn, lastSuraId, ayaBookmarksString.orEmpty())

                }
            }
            // Returns a copy of the map without the entries whose key is in the set p2.
            19,
            20,
            -> return (p1 as Map<Any?,Any?>).let { m ->
                ((p2 as Set<Any?>).let {
                    m.filterNot { (k,_) -> k in it }
                }
                )
            }
            // The order here is reversed: p1 is subtracted from p2, so the result holds the
            // elements of p2 that are not in p1.
            28,
            -> return (p1 as Set<Any?>).let {
                ((p2 as Set<Any?>).minus(it))
            }
            21,
            -> return findLastNotHidden(
                p1,
                p2 )
            // If p2 is a thread context element, a p1 of 0 yields the element itself and a p1 of 3
            // yields 4. A p1 that is not an Int counts as 1 and yields 2. If p2 is any other
            // element, p1 is returned unchanged.
            23,
            -> return (p2 as CoroutineContext.Element).let { element ->
                if (element !is ThreadContextElement<*>) p1 else {
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                }
            }
            // Keeps the first non-null thread context element: p1 if it is set, otherwise p2 when
            // p2 is one, otherwise null.
            24,
            -> return (p1 as ThreadContextElement<*>?).let { a ->
                if (a != null) a else p2 as? ThreadContextElement<*>
            }
            // For a thread context element, this updates the thread context, stores the old value
            // and the element at slot i, and then advances i. The state arrays need room for every
            // such element, and the same state object is returned.
            25,
            -> return (p1 as ThreadState).also { state ->
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val old = element.updateThreadContext(state.context)
                    val i = state.i
                    state.values[i] = old
                    state.i = i + 1
                    state.elements[i] = element as ThreadContextElement<Any?>
                }
            }
            // Pairs the two arguments in their given order.
            22,
            -> return Pair(p1, p2)
            else -> return findLastNotHidden(
                p1,
                p2 )

        }

    }
    /**
     * Returns the last identifier in the list p2 that is not in the set p1. It returns null when
     * the list is empty or every identifier in it is in the set.
     */
    private fun findLastNotHidden(
        p1: Any?,
        p2: Any?,
    ): Any? {

        val allPreviouslyHidden = p1 as Set<FieldIdentifier>
        (p2 as List<FieldIdentifier>).let { allUnhidden ->
            return allUnhidden.findLast { it !in allPreviouslyHidden }
        }
    }
}
