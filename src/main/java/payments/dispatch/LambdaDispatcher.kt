/*
 * Adapts many unrelated callbacks to one two-argument function object: each instance stores a
 * receiver and an integer kind, and invoke casts the receiver and both arguments to the types that
 * kind expects before running its action. Header and query kinds feed name and value lists into a
 * builder, a connection or another dispatcher, and payment kinds turn methods into display results
 * or form state. Several view-model kinds publish error or loading state through compare-and-set
 * retry loops, and the card kinds launch coroutines that keep input widgets and a shared holder in
 * step. Callers must pair each kind with matching receiver and argument types, since a mismatch
 * fails with ClassCastException at the cast.
 */
package payments.dispatch

import account.AccountInteractor
import account.AccountViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import app.cardinput.CardNumberStateCollector
import app.cardinput.CardWidgetStateCollector
import app.cardinput.CardWidgetSubmitter
import app.cardinput.ContextHolder
import app.flow.FormArguments
import app.flow.PaymentFormState
import app.flow.PaymentSelection
import app.flow.PaymentSheetConfig
import app.flow.ProfileSubmitter
import app.lesson.task.TaskViewModel
import app.lesson.viewmodel.LessonSummaryViewModel
import app.navigation.events.NavigationEvent
import app.navigation.query.QueryBuilder
import app.navigation.routes.HeaderBuilder
import app.navigation.routes.HeaderNames
import app.profile.settings.SettingsViewModel
import app.state.UiState
import app.ui.state.createError
import bookmarks.BookmarksViewModel
import cardform.CvcField
import cardform.ProfileRepository
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.customersheet.b_2
import com.stripe.android.customersheet.c_2
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import favorites.FavoritesViewModel
import feature.search.compose.ProfileSettingsViewModel
import fields.FieldPair
import java.net.HttpURLConnection
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.launch
import listing.ListingViewModel
import messages.UserMessage
import listening.LanraRexViewModel
import validation.MinLengthValidator

/**
 * Two-argument callback that runs one of several receiver-specific actions, chosen by [kind].
 */
class LambdaDispatcher(
    val receiver: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The flag is not used; this form always selects kind 14.
    constructor(viewModel: ProfileSettingsViewModel, flag: Boolean) : this(viewModel, 14)

    /**
     * Side-effect kinds return Unit and the others return the computed value (list, form state,
     * Boolean or Int); an argument that is null where a non-null cast is used throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val name = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                // Content length and type are skipped; repeated headers are passed once per value,
                // all others joined into one value.
                if (name != HeaderNames.contentLength && name != HeaderNames.contentType) {
                    // The receiver must itself be a dispatcher; each forwarded call carries one
                    // header name and one string value, so the receiver's own kind decides where
                    // the header is written.
                    val target = receiver as LambdaDispatcher
                    // Example: values ["a","b"] reach the target as two calls for a name in
                    // RepeatedHeaders.names, and as one call with "a,b" for any other name.
                    if (name in RepeatedHeaders.names) {
                        for (value in values) {
                            target.invoke(name, value)
                        }
                    } else {
                        // Cookie values are joined with "; ", so ["x=1","y=2"] becomes "x=1; y=2";
                        // every other header uses a bare comma.
                        target.invoke(name, values.joinToString(if (name == HeaderNames.cookie) "; " else ","))
                    }
                }
                Unit
            }
            // addRequestProperty appends instead of replacing, so repeated calls for the same name
            // keep every value.
            1 -> (receiver as HttpURLConnection).addRequestProperty(p1 as String, p2 as String)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val methods = p1 as List<PaymentMethod>
                val mappingPk = p2 as String?
                val c = receiver as PaymentSheetConfig
                // Each method is mapped in order with the same mappingPk, giving one result per
                // input method and an empty list for empty input.
                methods.map { m -> ProfileSubmitter.submit(m, c.displayOptions, c.displaySettings, mappingPk) }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val methods = p1 as List<PaymentMethod>
                val selected = p2 as PaymentMethod?
                val s = receiver as PaymentSelection
                val settings = s.displaySettings
                // An explicit selection wins; otherwise the first method is used, and with no
                // selection and an empty list the result is null.
                val effective = selected ?: methods.firstOrNull()
                effective?.let { ProfileSubmitter.submit(it, s.displayOptions, settings, null) }
            }
            4 -> {
                val r = receiver as FormArguments
                val code = r.paymentMethodCode
                val incentive = p2 as PaymentMethodIncentive?
                val flag = p1 as Boolean
                // The incentive text is set only when takeIfMatches(code) yields an incentive, and
                // is null otherwise; when displayData is null no copy is made and the form state
                // gets null display data.
                val displayData = r.displayData?.copy(
                    incentiveText = incentive?.takeIfMatches(code)?.displayText
                )
                PaymentFormState(code, flag, r.details, r.settings, r.items, displayData)
            }
            5 -> {
                val tag = p1 as String
                val status = p2 as Int
                val vm = receiver as FavoritesViewModel
                // The screen-state updates run only when screenState is non-null; the status
                // becomes its error code and loading is switched off.
                vm.screenState?.also { state ->
                    (vm.uiState.value.value?.items ?: emptyList()).isEmpty()
                    state.isLoading.value = false
                    state.errorCode.intValue = status
                }
                // Retry loop: it reads the current state, builds an error state from its value,
                // the status and the tag, and retries if another writer changed the state in
                // between, so a concurrent update is never silently overwritten.
                while (true) {
                    val prev = vm.mutableState.value
                    if (vm.mutableState.compareAndSet(prev, createError(prev.value, status, message = tag))) break
                }
                Unit
            }
            6 -> {
                (receiver as LanraRexViewModel).selectPage(0, -1)
                Unit
            }
            7 -> {
                // All values for the key are handed over in one call rather than one call per
                // value.
                val key = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                (receiver as HeaderBuilder).headers.addValues(key, values)
                Unit
            }
            // Clears isLoggingOut on the latest value and republishes it as Success; a null
            // current value publishes Success(null).
            8 -> {
                receiver as SettingsViewModel
                while (true) {
                    val prev = receiver.mutableState.value
                    val current = prev.value
                    val updated = current?.copy(isLoggingOut = false)
                    if (receiver.mutableState.compareAndSet(prev, UiState.Success(updated))) break
                }
                Unit
            }
            9 -> {
                val r = receiver as LessonSummaryViewModel
                // Back navigation is handed to the event handler together with the view model's
                // own scope.
                r.event.handle(r.viewModelScope, NavigationEvent.NavigateBack)
                Unit
            }
            // Same steps as kind 5, applied to the listing view model.
            10 -> {
                val tag = p1 as String
                val status = p2 as Int
                val vm = receiver as ListingViewModel
                vm.screenState?.also { state ->
                    (vm.uiState.value.value?.items ?: emptyList()).isEmpty()
                    state.isLoading.value = false
                    state.errorCode.intValue = status
                }
                while (true) {
                    val prev = vm.mutableState.value
                    if (vm.mutableState.compareAndSet(prev, createError(prev.value, status, message = tag))) break
                }
                Unit
            }
            11 -> {
                val key = p1 as String
                @Suppress("UNCHECKED_CAST")
                val vals = p2 as List<String>
                (receiver as QueryBuilder).addValues(key, vals)
                Unit
            }
            12 -> {
                val vm = receiver as TaskViewModel
                val energy = p2 as Int
                vm.setEnergy(energy)
                Unit
            }
            13 -> {
                val r = receiver as Saver<*, *>
                val saverScope = p1 as SaverScope
                val state = p2 as MutableState<*>
                SavedStateHandleSaverKt.b(r, saverScope, state)
            }
            // Here the status is stored as selectedIndex rather than an error code, and refreshing
            // is cleared as well as loading.
            14 -> {
                val tag = p1 as String
                val status = p2 as Int
                val vm = receiver as ProfileSettingsViewModel
                vm.screenState?.also { state ->
                    state.isLoading.value = false
                    state.isRefreshing.value = false
                    state.selectedIndex.intValue = status
                }
                // A status of -2 skips publishing the error state, so only the screen-state flags
                // change.
                if (status != -2) {
                    while (true) {
                        val prev = vm.mutableState.value
                        val current = prev.value
                        val updated = current?.copy()
                        if (vm.mutableState.compareAndSet(prev, createError(updated, message = tag))) break
                    }
                }
                Unit
            }
            15 -> {
                val message = p1 as UserMessage
                // The loop swaps in only the new message and keeps every other field of the latest
                // interactor state.
                val interactor = (receiver as AccountViewModel).interactor as AccountInteractor
                while (true) {
                    val prev = interactor.mutableState.value
                    if (interactor.mutableState.compareAndSet(prev, prev.copy(message = message))) break
                }
                Unit
            }
            16 -> {
                val flag = p1 as Boolean
                val info = p2 as String
                val repo = receiver as ProfileRepository
                // Returns a one-element list that pairs the repository identifier with the info
                // and flag.
                listOf(Pair(repo.identifier, FieldPair(info, flag)))
            }
            17 -> {
                val brand = p1 as CardBrand
                val fieldValue = p2 as String
                val field = receiver as CvcField
                // The maximum length comes from the brand, so the same input can pass for one card
                // brand and fail for another.
                field.validator.validate(brand, fieldValue, brand.maxCvcLength)
            }
            18 -> {
                val left = p1 as Country
                val right = p2 as Country
                CountryUtils.b(receiver as Collator, left, right)
            }
            19 -> {
                val message = p1 as UserMessage
                val flag = p2 as Boolean
                (receiver as c_2).g(b_2.p(message, flag))
                Unit
            }
            20 -> {
                val value = p1 as String
                val minLength = p2 as Int?
                value.length >= (minLength ?: 0) || (receiver as MinLengthValidator).isOptional
            }
            21 -> {
                val ctx = p2 as CoroutineContext.Element
                val r = receiver as SafeCollector<*>
                val i = p1 as Int
                SafeCollector_commonKt.a(r, i, ctx)
            }
            22 -> {
                val a = p1 as PaymentMethod
                val b = p2 as PaymentMethod
                receiver as PaymentMethod
                // Comparator that puts the receiver's method first: a matching a gives -1, a
                // matching b gives 1, and neither gives 0, so other methods keep their relative
                // order under a stable sort; if both match, a still wins.
                when {
                    a.id == receiver.id -> -1
                    b.id == receiver.id -> 1
                    else -> 0
                }
            }
            // Same steps as kind 5, applied to the bookmarks view model.
            23 -> {
                val tag = p1 as String
                val status = p2 as Int
                val vm = receiver as BookmarksViewModel
                vm.screenState?.also { state ->
                    (vm.uiState.value.value?.items ?: emptyList()).isEmpty()
                    state.isLoading.value = false
                    state.errorCode.intValue = status
                }
                while (true) {
                    val prev = vm.mutableState.value
                    if (vm.mutableState.compareAndSet(prev, createError(prev.value, status, message = tag))) break
                }
                Unit
            }
            24 -> {
                val ctx = p2 as ContextHolder
                // Records the receiver string as the pending text, then launches a submitter
                // coroutine on the holder's work context inside its view model scope.
                ctx.pendingText = receiver as String
                ctx.viewModelScope.launch(ctx.workContext, block = CardWidgetSubmitter(ctx, null))
                Unit
            }
            25 -> {
                val owner = p1 as LifecycleOwner
                val ctx = p2 as ContextHolder
                val widget = receiver as CardMultilineWidget
                val currentText = widget.u
                // Submits only when the widget has text that differs from the pending text, so
                // repeating this call with unchanged text starts no new submission.
                if (currentText != null && ctx.pendingText != currentText) {
                    ctx.pendingText = widget.u
                    ctx.viewModelScope.launch(ctx.workContext, block = CardWidgetSubmitter(ctx, null))
                }
                // Launched in lifecycleScope, so the collector is cancelled when the owner is
                // destroyed; it is given the STARTED state, the holder's state flow and the
                // widget.
                owner.lifecycleScope.launch(
                    block = CardWidgetStateCollector(owner, Lifecycle.State.STARTED, ctx.stateFlow, null, widget)
                )
                Unit
            }
            else -> {
                // Kind 26 and any other unmatched kind, including negative ones, land here and
                // start the card-number collector the same way.
                val owner = p1 as LifecycleOwner
                val ctx = p2 as ContextHolder
                owner.lifecycleScope.launch(
                    block = CardNumberStateCollector(
                        owner,
                        Lifecycle.State.STARTED,
                        ctx.stateFlow,
                        null,
                        receiver as CardNumberEditText
                    )
                )
                Unit
            }
        }
}
