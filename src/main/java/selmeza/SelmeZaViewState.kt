/*
 * Immutable screen state holding two columns of Choice values, pair options, grid sizing
 * defaulting to two columns at half width and ratio 2, string pairs, and a selection whose sides
 * start null.
 */
package selmeza

import ai.melrorex.android.domain.task.model.Choice
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.collections.immutable.persistentListOf

data class SelmeZaViewState(
    val firstColumn: c_2<Choice> = persistentListOf(),
    val secondColumn: c_2<Choice> = persistentListOf(),
    val pairOptions: c_2<Choice> = persistentListOf(),
    val columnCount: Int = 2,
    val cellWidthFraction: Float = 0.5f,
    val cellAspectRatio: Float = 2f,
    val correctPairs: c_2<c_2<String>> = persistentListOf(),
    val selectedPair: Pair<String?, String?> = Pair(null, null)
)
