package app.compose.singletons

import ai.melrorex.android.feature.task.navigation.route.DailyStreakResultRoute
import ai.melrorex.android.feature.task.navigation.route.LessonResultRoute
import ai.melrorex.android.feature.task.navigation.route.MelbeRiaRoute
import ai.melrorex.android.feature.task.navigation.route.TaskRoute
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.links.types.ProfileRepository
import lambdas.KeySelector
import ui.taskgraph.DailyStreakResultContent
import ui.taskgraph.MelbeRiaContent
import ui.taskgraph.TaskResultContent
import ui.taskgraph.TaskScreenContent

/**
 * A multipurpose function that either adds the items of an [ItemHolder] to a [LazyListScope]
 * or registers the task screens on a [NavGraphBuilder].
 */
class TaskNavigationBuilder : (Any?) -> Unit {

    /** The active execution mode: 0 fills a lazy list, 1 builds the navigation graph. */
    val mode: Int

    /** The [ItemHolder] in mode 0, the [ProfileRepository] in mode 1. */
    val arg: Any?

    /** A one-argument function in mode 0, a no-argument function in mode 1. */
    val handler: Function<*>

    /** A flag handed on to the item content or the task screen. */
    val flag: Boolean

    /** A callback handed on to the item content or the result screens. */
    val onSelect: (Any?) -> Unit

    /**
     * Mode 0: Constructor for generating [LazyListScope.items].
     * @param arg The [ItemHolder] whose list is shown.
     * @param flag Handed on to each item.
     * @param onSelect Handed on to each item.
     * @param handler Handed on to each item.
     */
    constructor(arg: ItemHolder, flag: Boolean, onSelect: (Any?) -> Unit, handler: (Any?) -> Unit) {
        mode = 0
        this.arg = arg
        this.flag = flag
        this.onSelect = onSelect
        this.handler = handler
    }

    /**
     * Mode 1: Constructor for generating [NavGraphBuilder] routes.
     * @param d The [ProfileRepository] instance, captured as [arg].
     * @param e A function handed on to the task screen, captured as [handler].
     * @param b1 A flag handed on to the task screen, captured as [flag].
     * @param c A callback handed on to the result screens, captured as [onSelect].
     */
    constructor(d: ProfileRepository, e: () -> Any?, b1: Boolean, c: (Any?) -> Unit) {
        mode = 1
        this.arg = d
        this.handler = e
        this.flag = b1
        this.onSelect = c
    }

    /**
     * Executes the configuration logic against the provided receiver based on the instance [mode].
     */
    override fun invoke(p1: Any?) {
        // Any mode other than 0 builds the graph. The casts below throw ClassCastException if p1
        // or the stored values do not match the mode chosen by the constructor.
        if (mode != 0) {
            val receiver1 = p1 as NavGraphBuilder
            // A TaskRoute is built only to read its deepLinks; the route itself is registered by
            // class below.
            val deepLinks = TaskRoute("", 0, null).deepLinks
            // handler is stored as Function<*> because its arity depends on the constructor, so
            // this cast holds only in mode 1.
            val extendedColors = handler as () -> Any?
            val debugFlag = flag
            val arguments = arg as ProfileRepository
            // The lambdas capture the locals read above rather than the builder's properties.
            receiver1.composable(TaskRoute::class, emptyMap(), deepLinks) {
                TaskScreenContent(arguments, extendedColors, debugFlag)
            }
            val onResult = onSelect
            // The lesson result also reads the repository; all result screens share the same
            // callback.
            receiver1.composable(LessonResultRoute::class, emptyMap(), LessonResultRoute.deepLinks) {
                TaskResultContent(onResult, arguments)
            }
            // With an empty deep-link list, the streak and milestone results are reached only by
            // in-app navigation.
            receiver1.composable(DailyStreakResultRoute::class, emptyMap(), emptyList()) {
                DailyStreakResultContent(onResult)
            }
            receiver1.composable(MelbeRiaRoute::class, emptyMap(), emptyList()) {
                MelbeRiaContent(onResult)
            }
        } else {
            val it = p1 as LazyListScope
            val itemHolder = arg as ItemHolder
            val list = itemHolder.list
            val debugFlag = flag
            val owner1 = onSelect
            val owner = handler as (Any?) -> Unit
            // Keys must be unique within the list, or the lazy list throws at layout time. Stable
            // keys let item state follow an item when the list is reordered.
            it.items(list, key = KeySelector(29)) { item ->
                WalletItem(item, debugFlag, itemHolder, owner1, owner)
            }
        }
    }

}
