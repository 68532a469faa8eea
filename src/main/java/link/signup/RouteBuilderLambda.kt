/*
 * Provides one function object whose integer kind picks among unrelated bodies, each casting the
 * four captured values and the argument to the types that body expects. Kinds 2 and 6 register
 * navigation destinations, kinds 1 and 4 and the default add composable content, kind 0 builds a
 * ProfileRepository from a component's providers, kind 3 pushes a form selection through a shared
 * updater, kind 5 records an entry in a preference-backed store, and kind 7 forwards to a
 * navigation helper. The secondary constructors only reorder arguments or fix the kind, so callers
 * must supply values in the order each body reads them.
 */
package link.signup

import app.cards.CardList
import app.cards.model.CardStyle
import app.compose.singletons.WalletItems
import app.flow.FormSelection
import app.flow.SelectionCallbacks
import app.flow.FormArguments
import app.link.LinkInlineState
import app.lists.ItemList
import app.navigation.AppNavController
import app.navigation.NavigationActions
import app.paymentform.PaymentFormInteractor
import app.selection.SelectionUpdate
import app.selection.SelectionUpdateJob
import app.lorlatra.ListeningScreen
import app.lorlatra.SectionHeaderItem
import app.tasks.DeferredAction
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import ai.melrorex.android.feature.home.navigation.route.DradaLiaShopRoute
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import ai.melrorex.android.feature.home.navigation.route.ShopRoute
import ai.melrorex.android.feature.home.navigation.route.UnitListRoute
import ai.melrorex.android.feature.intro.navigation.route.GalteTorRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyAnswerInfoRoute
import ai.melrorex.android.feature.intro.navigation.route.RennoTiaRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyQuestionsRoute
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.internal.NavControllerImpl
import com.stripe.android.model.ConsumerPaymentDetails
import core.logging.Logger
import core.util.Helpers
import core.util.ScreenHost
import home.navigation.screens.DailyStreakScreenEntry
import home.navigation.screens.FreezeBlockerShopScreenEntry
import home.navigation.screens.LearningPathScreenEntry
import home.navigation.screens.ShopScreenEntry
import home.navigation.screens.UnitListScreenEntry
import intro.graph.IntroGraph
import intro.navigation.screens.PreparingTaskScreenEntry
import intro.navigation.screens.SurveyAnswerInfoScreenEntry
import intro.navigation.screens.SurveyIntroScreenEntry
import intro.navigation.screens.SurveyQuestionsScreenEntry
import kotlin.internal.M_2
import link.analytics.EventsReporter
import link.auth.LinkAuth
import paymentsheet.injection.LinkComponentImpl
import prefs.MutablePrefs
import prefs.PrefKeys
import prefs.Prefs
import quran.listening.ListeningSection
import quran.ui.ListeningScope
import storage.PrefsUtils
import tracking.RecentItemsStore
import uicore.elements.IndexLambda

// One function object shared by several call sites; `kind` selects the body that runs.
class RouteBuilderLambda(val navigator: Any?, val handler: Any?, val callback: Any?, val dependency: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Takes dependency before callback and swaps them into the primary order, so a call site's
     * third argument ends up in dependency.
     */
    constructor(navigator: Any?, handler: Function<*>, dependency: Function0<*>, callback: Any?, kind: Int) : this(navigator, handler, callback, dependency, kind)

    /**
     * Fixes kind 8, which no branch names, so invoke falls through to the default lazy-list body.
     */
    constructor(navigator: ItemList, dependency: CardStyle, handler: Function1<*, *>, callback: Function1<*, *>) : this(navigator, handler, callback, dependency, 8)

    /**
     * Fixes kind 1; the last argument becomes navigator, which the payment-row body casts to a
     * one-argument function.
     */
    constructor(handler: Function1<*, *>, dependency: Function0<*>, callback: Function1<*, *>, navigator: Function1<*, *>) : this(navigator, handler, callback, dependency, 1)

    /**
     * Every branch casts with as, so a captured value or argument of the wrong type for the chosen
     * kind fails at the cast instead of being skipped.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Ignores p1; each call reads the component's providers and returns a newly
            // constructed ProfileRepository.
            0 -> {
                val e = navigator as LinkComponentImpl
                val a1 = e.configuration
                val k = e.eventsReporterProvider.get() as EventsReporter
                val e2 = e.loggerProvider.get() as Logger
                val d = e.linkAuthProvider.get() as LinkAuth
                @Suppress("UNCHECKED_CAST")
                val d1 = this.callback as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val c1 = dependency as Function0<Any?>
                val b1 = e.savedStateHandle
                @Suppress("UNCHECKED_CAST")
                val b2 = handler as Function1<Any?, Any?>
                // Order matters here: after the saved state handle, the repository receives
                // handler, then callback, then dependency.
                return ProfileRepository(a1, k, e2, d, b1, b2, d1, c1)
            }
            1 -> {
                // p1 must be the details for one payment row; the row is wrapped as a composable
                // lambda and handed to handler instead of being returned.
                val details = p1 as ConsumerPaymentDetails.PaymentDetails
                @Suppress("UNCHECKED_CAST")
                val c1 = dependency as Function0<Any?>
                @Suppress("UNCHECKED_CAST")
                val d1 = this.callback as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val e = this.navigator as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                (handler as Function1<Any?, Any?>).invoke(composableLambdaInstance(1149228160, true, WalletItems.PaymentDetailsRow(details, c1, d1, e)))
                return Unit
            }
            2 -> {
                // Registers five home destinations in this order; only the learning-path and
                // daily-streak routes carry their deep links, the rest get an empty list.
                val builder = p1 as NavGraphBuilder
                val deepLinks = LearningPathRoute.deepLinks
                val b1 = handler as ScreenHost
                val e = navigator as AppNavController
                builder.composable(LearningPathRoute::class, emptyMap(), deepLinks, null, null, null, null, null, composableLambdaInstance(820784763, true, LearningPathScreenEntry(e, b1)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                builder.composable(ShopRoute::class, emptyMap(), emptyList(), null, null, null, null, null, composableLambdaInstance(131695282, true, ShopScreenEntry(e)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                val deepLinks1 = DailyStreakRoute.deepLinks
                builder.composable(DailyStreakRoute::class, emptyMap(), deepLinks1, null, null, null, null, null, composableLambdaInstance(254599219, true, DailyStreakScreenEntry(e)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val c1 = dependency as Function0<Any?>
                @Suppress("UNCHECKED_CAST")
                val d1 = callback as Function4<Any?, Any?, Any?, Any?, Any?>
                // This screen alone also receives dependency as a no-argument action and callback
                // as a four-argument function.
                builder.composable(DradaLiaShopRoute::class, emptyMap(), emptyList(), null, null, null, null, null, composableLambdaInstance(377503156, true, FreezeBlockerShopScreenEntry(e, c1, d1)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                builder.composable(UnitListRoute::class, emptyMap(), emptyList(), null, null, null, null, null, composableLambdaInstance(500407093, true, UnitListScreenEntry(e)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                return Unit
            }
            3 -> {
                // p1 is the selected payment method code; a new FormSelection and SelectionUpdate
                // are built on every call.
                val selectedPaymentMethodCode = p1 as String
                val e = navigator as PaymentFormInteractor
                val c1 = dependency as SelectionCallbacks
                val x = FormSelection.create(selectedPaymentMethodCode, e, handler as FormArguments, callback as LinkInlineState, c1)
                val q = SelectionUpdate(x)
                // The updater comes from the interactor, so its started flag persists across
                // invocations of this object.
                val j4 = e.selectionUpdater
                val d = DeferredAction(1, j4, q)
                // Only the first update starts the job.
                if (!j4.started.getAndSet(true)) {
                    // The launched job is given the deferred action built from this call's update.
                    val b = SelectionUpdateJob(d, j4, null)
                    Helpers.launch(j4.scope, null, null, b, 3)
                }
                return Unit
            }
            4 -> {
                // Adds exactly one header item showing the section title; the trailing slot is
                // built only when handler is non-null, otherwise null is passed.
                val scope = p1 as LazyListScope
                val e = navigator as ListeningSection
                val d1 = e.title
                @Suppress("UNCHECKED_CAST")
                val b1 = handler as Function3<Any?, Any?, Any?, Any?>?
                @Suppress("UNCHECKED_CAST")
                val c1 = dependency as Function0<Any?>
                val d2 = callback as ListeningScope
                scope.item(null, null, composableLambdaInstance(2115183861, true, SectionHeaderItem(c1, if (b1 != null) composableLambdaInstance(-520603303, true, ListeningScreen.Section.TrailingContent(b1, e)) else null, d2, d1)) as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
            5 -> {
                // p1 is the preference editor; b1 is the entry to record, c1 the set key it is
                // added under, and d1 the key name that means the entry is already in place.
                val e = navigator as RecentItemsStore
                val b1 = handler as String
                val d1 = callback as String
                @Suppress("UNCHECKED_CAST")
                val c1 = dependency as Prefs.Key<Set<String>>
                val c_ = p1 as MutablePrefs
                // Repeating the most recent or an already stored entry is not counted as new. It
                // is only moved when it currently sits under a key whose name differs from d1.
                if ((PrefsUtils.getOrDefault(c_, RecentItemsStore.LAST_ENTRY_KEY, "") as String) == b1 || e.findKeyFor(c_, b1) != null) {
                    // Looked up again because the condition may have matched on the last-entry
                    // check alone; when this returns null, nothing is written.
                    val a_ = e.findKeyFor(c_, b1)
                    if (a_ != null && a_.name != d1) {
                        // The move locks the same store as the eviction block below; the count and
                        // last entry stay unchanged on this path.
                        synchronized(e) {
                            e.removeEntry(c_, b1)
                            @Suppress("UNCHECKED_CAST")
                            val set = HashSet(PrefsUtils.getOrDefault(c_, c1, HashSet<String>()) as Collection<String>)
                            set.add(b1)
                            c_.putSet(c1, set)
                        }
                    }
                } else {
                    // New-entry path: for example a stored count of 5 writes 6 and records b1 as
                    // the last entry.
                    val c2 = RecentItemsStore.COUNT_KEY
                    var longValue = PrefsUtils.getOrDefault(c_, c2, 0L) as Long
                    // At 30 entries, drop the smallest stored value before adding a new one.
                    if (longValue + 1 == 30L) {
                        // Worked case: a stored count of 29 triggers eviction, which writes 28,
                        // and the add below then writes 29 again.
                        synchronized(e) {
                            // The count is read again inside the lock, and the decrement is based
                            // on that reading.
                            val longValue1 = PrefsUtils.getOrDefault(c_, c2, 0L) as Long
                            var str = ""
                            var set2: Set<String> = HashSet()
                            var str2: String? = null
                            // Scans every Set-valued preference for the smallest string by
                            // compareTo, keeping its set and key name; on ties the first one seen
                            // stays, since only a strictly greater current minimum is replaced.
                            for (entry in c_.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    @Suppress("UNCHECKED_CAST")
                                    val set = entry.value as Set<String>
                                    for (str3 in set) {
                                        if (str2 == null || str2.compareTo(str3) > 0) {
                                            str = (entry.key as Prefs.Key<*>).name
                                            str2 = str3
                                            set2 = set
                                        }
                                    }
                                }
                            }
                            // Writes that set back without the chosen string, under a string-set
                            // key rebuilt from the found name.
                            val set4 = HashSet<String?>(set2)
                            set4.remove(str2)
                            c_.putSet(PrefKeys.stringSetKey(str), set4)
                            longValue = longValue1 - 1L
                            c_.put(RecentItemsStore.COUNT_KEY, longValue)
                        }
                    }
                    // longValue here is the reread count minus one after an eviction, or the first
                    // reading otherwise.
                    @Suppress("UNCHECKED_CAST")
                    val set3 = HashSet(PrefsUtils.getOrDefault(c_, c1, HashSet<String>()) as Collection<String>)
                    set3.add(b1)
                    c_.putSet(c1, set3)
                    c_.put(RecentItemsStore.COUNT_KEY, longValue + 1L)
                    c_.put(RecentItemsStore.LAST_ENTRY_KEY, b1)
                }
                // Returns null rather than Unit, unlike the other side-effect kinds.
                return null
            }
            6 -> {
                // Registers four intro destinations; the survey-finished action goes to both the
                // questions screen and the preparing-task screen, which also gets the task-ready
                // action and the navigation actions.
                val builder = p1 as NavGraphBuilder
                val deepLinks = RennoTiaRoute.deepLinks
                val e = navigator as AppNavController
                builder.composable(RennoTiaRoute::class, emptyMap(), deepLinks, null, null, null, null, null, composableLambdaInstance(-1791973254, true, SurveyIntroScreenEntry(e)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                val deepLinks2 = SurveyQuestionsRoute.deepLinks
                val b1 = handler as IntroGraph.Actions.OnSurveyFinished
                builder.composable(SurveyQuestionsRoute::class, emptyMap(), deepLinks2, null, null, null, null, null, composableLambdaInstance(1186699171, true, SurveyQuestionsScreenEntry(e, b1)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                val deepLinks3 = SurveyAnswerInfoRoute.deepLinks
                builder.composable(SurveyAnswerInfoRoute::class, emptyMap(), deepLinks3, null, null, null, null, null, composableLambdaInstance(149688770, true, SurveyAnswerInfoScreenEntry(e)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                val deepLinks4 = GalteTorRoute.deepLinks
                val d1 = callback as IntroGraph.Actions.OnTaskReady
                val c1 = dependency as NavigationActions
                builder.composable(GalteTorRoute::class, emptyMap(), deepLinks4, null, null, null, null, null, composableLambdaInstance(-887321631, true, PreparingTaskScreenEntry(e, d1, c1, b1)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                return Unit
            }
            7 -> {
                // Passes the four captured values and the back stack entry to NavControllerImpl.b
                // and returns its result.
                val entry = p1 as NavBackStackEntry
                return NavControllerImpl.b(navigator as M_2, handler as NavControllerImpl, callback as NavDestination, dependency as Bundle, entry)
            }
            else -> {
                // Default kind, including the 8 set by the secondary constructor: declares one
                // lazy item per element, with keys from IndexLambda and content built from the
                // list, card style and both callbacks.
                val scope = p1 as LazyListScope
                val e = navigator as ItemList
                // The item count is read once, when invoke runs.
                val size = e.size
                val n = IndexLambda(7)
                val c1 = dependency as CardStyle
                @Suppress("UNCHECKED_CAST")
                val b1 = handler as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val d1 = callback as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                scope.items(size, n as (Int) -> Any, itemContent = composableLambdaInstance(-1357821803, true, CardList.ItemContent(e, c1, b1, d1)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
        }
    }
}
