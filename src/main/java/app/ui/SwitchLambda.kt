/*
 * Implements one (Any?) -> Any? function whose behavior is fixed by the integer given at
 * construction, so a single class can serve as many separate callbacks. Each branch casts its
 * argument to the type that branch expects, so passing the wrong type for a kind throws
 * ClassCastException. The branches cover returning or negating an Int, setting pop-up navigation
 * options, emitting lazy grid or list content, reading a_2 entries, and building a Stripe Address
 * from pairs.
 */
package app.ui

import Ij.e_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.PopUpToBuilder
import app.compose.lambdas.ComposableSingletons
import app.ui.components.LearningPathSkeletonSingletons
import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.ui.PrimaryButton
import elements.AddressFields
import elements.ContentLambda
import pg.a_2

// Several single-argument lambdas in one class; [kind] selects which one runs.
class SwitchLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the else branch, which requires a LazyListScope argument.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            // Kinds 2, 4 and 7 return the Int unchanged, while kinds 3, 5, 6, 8, 25 and 26 negate
            // it, so 40 becomes -40.
            2 -> o as Int
            3 -> -(o as Int)
            4 -> o as Int
            5 -> -(o as Int)
            6 -> -(o as Int)
            7 -> o as Int
            8 -> -(o as Int)
            // Kinds 9 and 11 both set saveState, and kind 10 clears inclusive.
            9 -> {
                (o as PopUpToBuilder).saveState = true
                Unit
            }
            10 -> {
                (o as PopUpToBuilder).inclusive = false
                Unit
            }
            11 -> {
                (o as PopUpToBuilder).saveState = true
                Unit
            }
            12 -> {
                val scope = o as LazyGridScope
                // Emits 12 grid items whose keys come from ContentLambda(7) and whose content is
                // the shared grid lambda.
                scope.items(12, key = ContentLambda(7), itemContent = ComposableSingletons.gridItemLambda)
                Unit
            }
            13 -> Unit
            14 -> {
                val entry = o as a_2
                (if (entry.b) entry else null)?.a ?: ""
            }
            15 -> (o as a_2).b
            16 -> (o as a_2).b
            17 -> (o as a_2).b
            // True only if every pair's second element has b set; an empty list gives true.
            18 -> (o as List<*>).all { ((it as Pair<*, *>).second as a_2).b }
            19 -> {
                val entry = o as a_2
                (if (entry.b) entry else null)?.a
            }
            20 -> {
                val entry = o as a_2
                (if (entry.b) entry else null)?.a
            }
            21 -> {
                // When two pairs share a first value, the later one wins; fields with no matching
                // key become null in the Address.
                val values: Map<Any?, String?> = (o as List<*>).associate { item ->
                    val pair = item as Pair<*, *>
                    pair.first to (pair.second as a_2).a
                }
                Address(
                    values[AddressFields.city],
                    values[AddressFields.country],
                    values[AddressFields.line1],
                    values[AddressFields.line2],
                    values[AddressFields.postalCode],
                    values[AddressFields.state],
                )
            }
            // Throws NoSuchElementException when the list is empty.
            22 -> (o as List<*>).first()
            23 -> null
            // A null argument yields null without calling a.
            24 -> (o as PrimaryButton.b_2?)?.let { PrimaryButton.b_2.a(it, false) }
            25 -> -(o as Int)
            26 -> -(o as Int)
            27 -> {
                (o as e_2).a = true
                Unit
            }
            28 -> Unit
            else -> {
                val scope = o as LazyListScope
                // Emits one single item followed by 10 items that use the same key source as the
                // grid branch.
                scope.item(content = LearningPathSkeletonSingletons.itemLambda)
                scope.items(10, key = ContentLambda(7), itemContent = LearningPathSkeletonSingletons.itemsLambda)
                Unit
            }
        }
    }
}
