/*
 * Runs one of nine kinds of callback, chosen by caseIndex, on three untyped captured values. Each
 * branch casts owner, payload and holder to the types that branch needs, so a mismatched value
 * fails with a ClassCastException when invoked, not at construction. Most branches return Unit.
 * Branch 4 returns whatever its call returns, and the fallback returns the result of combining two
 * StateFlow values.
 */
package app.task.wordordering

import Kf.A_2
import Kf.B_2
import Kf.C_2
import ai.melrorex.android.domain.task.model.Choice
import app.analytics.AnalyticsSink
import analytics.LocalAnalytics
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.navigation.navOptions
import app.bottombar.BottomNavigationItem
import app.shop.compose.JalriVexViewModel
import app.shop.compose.HideSheetCoroutine
import app.jalrivex.JalriVexBottomSheetViewState
import fennerel.SheetHideAction
import fennerel.ShopFreezesViewModel
import app.fennerel.state.FenneRelBottomSheetViewState
import java.util.Locale
import kg.Z_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.links.types.AppNavigator
import app.links.types.NavOptionsLambda
import app.state.UiState

/**
 * Zero-argument function whose body is selected by [caseIndex]; each case reads
 * the three captured values with its own types.
 */
class DispatchLambda(
    /** First captured value. */
    val owner: Any?,
    /** Second captured value. */
    val payload: Any?,
    /** Third captured value. */
    val holder: Any?,
    /** Selects which body [invoke] runs. */
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Any caseIndex outside 0..8, including negative values, falls through to the StateFlow branch
     * at the end.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val func = this.owner as (Choice, Offset) -> Any?
            @Suppress("UNCHECKED_CAST")
            val offset = (this.holder as MutableState<Offset>).value
            // The offset is read when invoke runs, so the callback receives the latest value in
            // the holder state, not the value at construction.
            func.invoke(this.payload as Choice, offset)
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val stateHolder = this.holder as MutableState<Boolean>
            // Toggles the flag and runs the action for the new state. For example, false becomes
            // true and owner runs; calling again sets it back to false and runs payload.
            if (!stateHolder.value) {
                // The flag is written before the action runs, so an action that reads the holder
                // already sees the new value.
                stateHolder.value = true
                @Suppress("UNCHECKED_CAST")
                val openAction = this.owner as () -> Any?
                openAction.invoke()
            } else {
                stateHolder.value = false
                @Suppress("UNCHECKED_CAST")
                val closeAction = this.payload as () -> Any?
                closeAction.invoke()
            }
            Unit
        }
        2 -> {
            // The object built below takes its inputs from owner, its mutator field, holder's d
            // and payload, in the order that constructor expects.
            val owner = this.owner as Lf.c_2
            val mutator = owner.w
            val paymentViewModel = Kf.e_2(
                (this.holder as qf.b_2).d,
                this.payload as Ne.e_2,
                owner.k,
                mutator.s,
                mutator.q,
                Kf.h_2(mutator),
                mutator.o,
                Af.o_2(owner, 1),
                Kf.g_2(mutator, 0),
                Af.o_2(owner, 2),
                mutator.n,
            )
            val screen = yf.j_2(paymentViewModel)
            val launcher = owner.j_4
            val transition = x2.d_2(1, launcher, screen)
            // Only the first call starts the coroutine.
            if (!launcher.e.getAndSet(true)) {
                b3.h_2.v(launcher.a, null, null, yf.b_2(transition, launcher, null), 3)
            }
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val paymentIdState = this.owner as State<A_2>
            // The boolean field c of the state's current value chooses which B_2 wrapper of the
            // third value is sent to the payload.
            val paymentId = paymentIdState.value.c
            val callbackFlow = this.payload as C_2
            val settingsViewModel = this.holder as com.stripe.android.paymentsheet.c_2
            if (paymentId) {
                (callbackFlow as Kf.e_2).a(B_2.c_2(settingsViewModel))
            } else {
                (callbackFlow as Kf.e_2).a(B_2.a_2(settingsViewModel))
            }
            Unit
        }
        4 -> {
            val handler = this.owner as LifecycleOwner
            val event = this.payload as Lifecycle.State
            @Suppress("UNCHECKED_CAST")
            val action = this.holder as () -> Unit
            // This branch returns the call's result directly rather than Unit.
            DropUnlessLifecycleKt.a(handler, event, action)
        }
        5 -> {
            val theme = this.owner as AnalyticsSink
            val navigationItem = this.payload as BottomNavigationItem
            (theme as LocalAnalytics.LocalAnalyticsImpl).track(navigationItem.analyticsOnClickEvent)
            val appNavigator = this.holder as AppNavigator
            val target = navigationItem.graph
            val navigator = AppNavigator
            // Uses the route of the current destination's parent graph, with an empty string when
            // either is missing.
            val currentRoute = appNavigator.navController.currentDestination?.parent?.route ?: ""
            val lowercaseCurrentRoute = currentRoute.lowercase(Locale.ROOT)
            val targetRouteName = navigator.qualifiedName(target.javaClass).lowercase(Locale.ROOT)
            // When there is no current destination or parent, the route is empty and contains no
            // name, so navigation goes ahead.
            val isAlreadyActive = lowercaseCurrentRoute.contains(targetRouteName, ignoreCase = false)
            if (!isAlreadyActive) {
                val navController = appNavigator.navController
                val navOptions = navOptions(NavOptionsLambda(appNavigator, 0))
                // The motion type is set and prev is filled from the route being left before
                // navigate is called, so both describe this transition.
                appNavigator.navigationMotionType.update { target.navigationMotionType }
                val navigationCallback = navController.currentDestination
                target.prev = navigationCallback?.route ?: ""
                navController.navigate(target, navOptions)
            }
            Unit
        }
        6 -> {
            val skillService = this.owner as errors.G_2
            val skill = this.holder as SheetState
            val skillStatsFetcher = HideSheetCoroutine(skill, null)
            b3.h_2.v(skillService, null, null, skillStatsFetcher, 3)
            val shopViewModel = this.payload as JalriVexViewModel
            // If the current view state is null, the update stores Success(null) rather than a
            // copy with the flag set.
            shopViewModel.mutableViewState.update { uiState ->
                val current = uiState.value as JalriVexBottomSheetViewState?
                UiState.Success(current?.copy(isShowingTelraTor = true))
            }
            Unit
        }
        7 -> {
            val viewModelProvider = this.owner as errors.G_2
            val fenneRelBottomSheetProvider = this.holder as SheetState
            val fenneRelBottomSheetUiState = SheetHideAction(fenneRelBottomSheetProvider, null)
            // Same order as branch 6: the sheet-state call comes first, then the view state is
            // updated to Success with isShowingTelraTor set to true.
            b3.h_2.v(viewModelProvider, null, null, fenneRelBottomSheetUiState, 3)
            val track = this.payload as ShopFreezesViewModel
            track.mutableState.update { uiState ->
                val current = uiState.value as FenneRelBottomSheetViewState?
                UiState.Success(current?.copy(isShowingTelraTor = true))
            }
            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val countryCode = this.payload as State<Map<Z_2, pg.a_2>?>
            @Suppress("UNCHECKED_CAST")
            val isExpanded = this.holder as State<Boolean>
            // Both state values are read once, up front. A null map makes every field looked up
            // below null.
            val map = countryCode.value
            val expanded = isExpanded.value
            val viewModel = this.owner as com.stripe.android.paymentsheet.addresselement.j_2
            // j is cleared before the form data is built, whichever path follows.
            viewModel.j.value = false
            val countryData = map?.get(Z_2.f)?.a
            val aux = map?.get(Z_2.r)?.a
            val personData = map?.get(Z_2.w)?.a
            val addressData = map?.get(Z_2.p)?.a
            val personalDet = map?.get(Z_2.q)?.a
            val telephoneData = map?.get(Z_2.t)?.a
            val e2 = map?.get(Z_2.v)?.a
            val personalDetails = com.stripe.android.paymentsheet.l_2.a_2(aux, personData, addressData, personalDet, telephoneData, e2)
            val t = map?.get(Z_2.o)?.a
            val formData = rf.a_2(countryData, personalDetails, t, expanded)
            val address = formData.b
            val addressLine = address?.b
            // The saved-field comparison runs only when the submitted address and its b field are
            // both present. Otherwise only the result callback at the end runs.
            if (address != null && addressLine != null) {
                val savedAddress = viewModel.e.value as rf.a_2?
                val hasSavedValue = savedAddress?.b?.c != null
                val getForm = viewModel.e.value as rf.a_2?
                val getBlock = getForm?.b
                // Each rf.l_2.a call compares the saved field with the submitted one.
                val countryCmp = rf.l_2.a(getBlock?.a ?: "", address.a ?: "")
                // Each comparison adds to the running total of the one before, so cityCmp holds
                // the sum of all six, with missing fields compared as empty strings.
                val countryCmpDiff = rf.l_2.a(getBlock?.b ?: "", addressLine) + countryCmp
                val line1Cmp = rf.l_2.a(getBlock?.c ?: "", address.c ?: "") + countryCmpDiff
                val line2Cmp = rf.l_2.a(getBlock?.d ?: "", address.d ?: "") + line1Cmp
                val postalCodeCmp = rf.l_2.a(getBlock?.e ?: "", address.e ?: "") + line2Cmp
                val cityCmp = rf.l_2.a(getBlock?.f ?: "", address.f ?: "") + postalCodeCmp
                val addressSaver = viewModel.c as sf.d_2
                val prefillParams = sf.a_2.b_2(addressLine, hasSavedValue, cityCmp)
                b3.h_2.v(e4.a_2.a(addressSaver.c), null, null, sf.c_2(addressSaver, prefillParams, null), 3)
            }
            val result = com.stripe.android.paymentsheet.addresselement.c_2.b_2(formData)
            // The callback is optional: when b is null, nothing is invoked, but the work above has
            // already run.
            viewModel.b.b?.invoke(result)
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val first = (this.payload as StateFlow<Any?>).value
            @Suppress("UNCHECKED_CAST")
            val second = (this.holder as StateFlow<Any?>).value
            @Suppress("UNCHECKED_CAST")
            val combine = this.owner as (Any?, Any?) -> Any?
            combine.invoke(first, second)
        }
    }
}
