/*
 * Packs many small callbacks into one callable class. Each instance holds a kind number and two
 * untyped slots, and invoke casts the slots to the types that kind expects before it runs that
 * kind's action. Most branches forward to a collaborator and return Unit. The collaborator may be
 * a view model, an event sink, a state holder or a system service. A few branches build and return
 * a value instead: checkout arguments, a serial descriptor, a name-to-index map or a URL path. A
 * slot of the wrong type for its kind fails with a ClassCastException at invoke time, except where
 * a safe cast lets a missing keyboard controller or text input service be skipped; any unlisted
 * kind falls to the last branch.
 */
package app.checkout.ui

import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.feature.home.navigation.route.DradaLiaShopRoute
import analytics.LocalAnalytics
import android.net.ConnectivityManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.dradalia.DradaLiaShopViewModel
import app.dradalia.FenneRelEventEmitter
import app.dradalia.FenneRelStateUpdater
import app.dradalia.PostNewStreakLambda
import app.dradalia.PostStreakLambda
import app.quran.listening.domain.bookmark.model.FavoriteItemModel
import app.shop.viewmodel.ShopRequestLambda
import app.shop.viewmodel.ShopResultLambda
import app.shop.viewmodel.ShopViewModel
import app.streak.LessonNextViewModel
import builders.SealedStateFunction
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import common.CommonHolder
import descriptors.DescriptorKind
import descriptors.EnumDescriptorLike
import descriptors.PaymentCallbacks
import app.payment.callbacks.SealedState
import app.payment.callbacks.SerialDescriptors
import editprofile.ProfileEventEmitter
import editprofile.ProfileStateUpdater
import editprofile.ProfileViewModel
import editprofile.SubmitProfileLambda
import editprofile.UpdateProfileLambda
import events.FlagEvent
import favorites.FavoriteClipboard
import favorites.FavoriteSharer
import forms.PaymentFormArguments
import home.HomeScreenConstants
import json.AlternativeNames
import json.ProfileModelHolder
import collections.MapUtils
import links.LinkContent
import messages.PopupMessage
import melberia.MelbeRiaViewModel
import network.NetworkCallbackImpl
import polling.PollingScreenState
import polling.PollingStatus
import popup.PopupContentState
import progress.LoaderAction
import progress.ProgressController
import progress.ProgressLoader
import app.payment.ui.ProgressSink
import progress.ProgressSinkEvent
import app.payment.ui.ProgressState
import requests.NetworkRequests
import serialization.KSerializerFactory
import app.payment.callbacks.SerializerFactory
import serializers.EnumDescriptorImpl
import serializers.EnumHolder
import serializers.NetworkErrorHandler
import state.ScreenState
import viewevents.FieldEventSink
import app.flow.FieldInteraction
import viewevents.ViewEventFactory
import viewevents.ViewEventSink

/** Runs one of several actions on [first] and [second], selected by [kind]. */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any {
    /**
     * The declared result is Any, so a caller that wants a built value from kinds 0, 4, 10, 11, 19
     * or 28 has to cast it back itself.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val s = first as ProfileTopBarComponents
            val o = second as PaymentFormArguments
            // The selection is kept only when it is a new US bank account; any other selection, or
            // null, becomes null in the arguments, while every other field is copied from the
            // components as is.
            val r = s.selection as? PaymentSelection.New.USBankAccount
            CheckoutViewModel.Args(
                s.isCompleteFlow, s.incentive, s.linkMode, o, s.showCheckbox, s.isInstantDebits, s.isLinkEnabled,
                s.merchantName, s.clientSecret, s.intentId, r, s.billingConfig, s.onBehalfOf,
            )
        }

        // Runs the callback first and only then dismisses the popup, so if the callback throws,
        // the popup is not dismissed.
        1 -> {
            (first as () -> Unit).invoke()
            (second as PopupContentState).onDismiss()
            Unit
        }

        2 -> {
            (first as? SoftwareKeyboardController)?.hide()
            // The keyboard is hidden before validation, and the safe call skips the hiding when
            // first is not a keyboard controller.
            val vm = second as ProfileViewModel
            // A request is launched only when updateFormValidity returns true, otherwise nothing
            // is sent. The updater, emitter and both lambdas are bound to the same view model, and
            // the launch is handed that view model's viewModelScope.
            if (vm.updateFormValidity()) {
                NetworkRequests.launchRequest(
                    set = ProfileStateUpdater(vm, 1),
                    update = ProfileEventEmitter(vm, 1),
                    notify = SubmitProfileLambda(vm, null),
                    default = UpdateProfileLambda(vm, null),
                    coScopeSuspense = vm.viewModelScope,
                )
            }
            Unit
        }

        3 -> {
            // Wraps onClick in a composable lambda that ignores its composer and change arguments,
            // and hands that lambda to the first callback; a new wrapper is built on every invoke.
            val onClick = second as () -> Unit
            (first as (Any) -> Unit)(
                composableLambdaInstance(-152204843, true) { _: Composer, _: Int -> onClick() },
            )
            Unit
        }

        // Builds a descriptor named by first with an empty element descriptor array, pairing
        // PaymentCallbacks.Default with a factory built from second.
        4 -> SerialDescriptors.create(
            first as String,
            PaymentCallbacks.Default,
            arrayOf<EnumDescriptorLike>(),
            KSerializerFactory(second as SerializerFactory, 0),
        )

        5 -> {
            val vm = first as ShopViewModel
            val screenRouteName = second as String
            // Loading is requested only while the screen state is not Loaded. For example, a
            // refresh after content has loaded passes showLoading false, so the loaded content
            // stays in place.
            NetworkRequests.launchWithState(
                showErrors = false,
                showLoading = vm.screenState.value !is ScreenState.Loaded,
                request = ShopRequestLambda(vm, screenRouteName, null),
                requestState = vm.requestState,
                onSuccess = ShopResultLambda(vm, null),
                coScopeSuspense = vm.viewModelScope,
            )
            Unit
        }

        6 -> {
            // The polling status is read at invoke time, and cancel runs only when it is Failed;
            // any other status does nothing.
            if ((second as State<PollingScreenState>).value.status == PollingStatus.Failed) {
                (first as PollingActivity).viewModel.handleCancel()
            }
            Unit
        }

        // Passes second to the callback unchanged, and null is allowed.
        7 -> {
            (first as (Any?) -> Unit)(second)
            Unit
        }

        // The callback must already be registered with this manager, since ConnectivityManager
        // throws for a callback it does not know.
        8 -> {
            (first as ConnectivityManager).unregisterNetworkCallback(
                second as NetworkCallbackImpl,
            )
            Unit
        }

        // Runs the callback and then hides the keyboard, the reverse of the order in kind 15.
        9 -> {
            (first as () -> Unit).invoke()
            (second as? SoftwareKeyboardController)?.hide()
            Unit
        }

        10 -> {
            val holder = first as EnumHolder
            // Builds a descriptor from the enum constants when none was supplied; the result is not cached.
            holder.descriptor ?: EnumDescriptorImpl(second as String, holder.values.size).also { descriptor ->
                for (value in holder.values) {
                    // Names are added in the order of holder.values, each with the flag false.
                    descriptor.addElement(value.name, false)
                }
            }
        }

        11 -> SerialDescriptors.create(
            first as String,
            SealedState.Default,
            arrayOf<EnumDescriptorLike>(),
            SealedStateFunction(second as NetworkErrorHandler, 9),
        )

        12 -> {
            val uriHandler = first as UriHandler
            // The string is passed to the handler as it is, with no parsing or checking here.
            uriHandler.openUri(second as String)
            Unit
        }

        // The text is read from the state when invoke runs, not when this instance was built.
        13 -> {
            (first as ProgressSink).onEvent(
                ProgressSinkEvent.Text(
                    (second as State<ProgressState>).value.text,
                ),
            )
            Unit
        }

        14 -> {
            // The controller is built from the same holder whose events channel then receives the
            // flag event.
            val programHub = first as HomeScreenConstants
            programHub.events.send(
                FlagEvent(
                    ProgressController.create(programHub, second as PopupMessage),
                ),
            )
            Unit
        }

        // Hides the soft keyboard first, or skips that step when there is no text input service,
        // and then runs the callback.
        15 -> {
            (first as? TextInputService)?.hideSoftwareKeyboard()
            (second as () -> Unit).invoke()
            Unit
        }

        // The flag is set to false before the loader action is dispatched, so anything that reads
        // the flag during the dispatch already sees false.
        16 -> {
            (first as MutableState<Boolean?>).value = false
            (second as ProgressLoader).dispatch(LoaderAction.Default)
            Unit
        }

        17 -> {
            // Kinds 17 and 18 both pass the task store's current value to a callback. Kind 17
            // takes the callback directly, while 18 reads it from a State, so 18 calls whichever
            // callback the State holds at invoke time.
            val vm = second as LessonNextViewModel
            (first as (Boolean?) -> Unit).invoke(
                vm.taskStateStore.currentValue(),
            )
            Unit
        }

        18 -> {
            val vm = first as LessonNextViewModel
            (second as State<(Boolean?) -> Unit>).value.invoke(
                vm.taskStateStore.currentValue(),
            )
            Unit
        }

        // This maps each accepted input name to its element index. Alternative names are always
        // added. Element names are added in lowercase in case-insensitive mode, else under the
        // naming strategy, if there is one.
        19 -> {
            // LinkedHashMap keeps insertion order, so an element's alternative names come before
            // its own name.
            val map = LinkedHashMap<String, Int>()
            val json = second as ProfileModelHolder
            val descriptor = first as EnumDescriptorLike
            // Enum names are matched case-insensitively only when the configuration asks for it.
            val lowercase = json.configuration.caseInsensitiveEnums && descriptor.kind == DescriptorKind.EnumKind
            // This may be null; outside lowercase mode the element's own name is then skipped and
            // only its alternative names are mapped.
            val strategy = MapUtils.namingStrategy(descriptor, json)
            // For example, in case-insensitive mode the first element, named ACTIVE with the
            // alternative name On, maps both on and active to index 0.
            for (index in 0 until descriptor.elementCount()) {
                // Only a lone AlternativeNames annotation counts: with none, or with more than
                // one, singleOrNull gives null and no alternative names are added.
                descriptor.annotationsAt(index).filterIsInstance<AlternativeNames>().singleOrNull()?.names?.forEach { name ->
                    MapUtils.putOrThrow(map, descriptor, if (lowercase) name.lowercase() else name, index)
                }
                val nameToPut = if (lowercase) descriptor.nameAt(index).lowercase()
                    else strategy?.serialNameForJson(descriptor, index, descriptor.nameAt(index))
                if (nameToPut != null) {
                    MapUtils.putOrThrow(map, descriptor, nameToPut, index)
                }
            }
            // An empty result becomes emptyMap, so callers get a read-only empty map instead of
            // the mutable one.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }

        // The view event is built from the holder's id alone.
        20 -> {
            (first as ViewEventSink).onEvent(ViewEventFactory((second as CommonHolder).id))
            Unit
        }

        21 -> {
            val isFocused = second as MutableState<Boolean>
            // Fires the interaction only while the flag is false and then sets it to true, so
            // repeated invokes send nothing more until the flag is reset elsewhere.
            if (!isFocused.value) {
                (first as FieldEventSink).onEvent(FieldInteraction)
                isFocused.value = true
            }
            Unit
        }

        22 -> {
            // The offset is read at invoke time, so the callback gets the current value.
            val offset = second as MutableState<IntOffset>
            (first as (IntOffset) -> Unit).invoke(offset.value)
            Unit
        }

        23 -> {
            // The call passes surah name, translated surah name, ayah, translated ayah, juz, hizb
            // and page, so copyText must take them in that order.
            val favoriteStore = first as FavoriteItemModel
            val surahName = favoriteStore.surahName
            val translatedSurahName = favoriteStore.translatedSurahName
            val ayah = favoriteStore.ayah
            val translatedAyah = favoriteStore.translatedAyah
            val hizb = favoriteStore.hizb
            val juz = favoriteStore.juz
            val page = favoriteStore.page
            (second as FavoriteClipboard).copyText(
                surahName, translatedSurahName, ayah, translatedAyah, juz, hizb, page,
            )
            Unit
        }

        24 -> {
            // Uses the same fields in the same argument order as kind 23, but hands them to the
            // sharer instead of the clipboard.
            val favoriteStore = first as FavoriteItemModel
            val surahName = favoriteStore.surahName
            val translatedSurahName = favoriteStore.translatedSurahName
            val ayah = favoriteStore.ayah
            val translatedAyah = favoriteStore.translatedAyah
            val hizb = favoriteStore.hizb
            val juz = favoriteStore.juz
            val page = favoriteStore.page
            (second as FavoriteSharer).shareText(
                surahName, translatedSurahName, ayah, translatedAyah, juz, hizb, page,
            )
            Unit
        }

        // Kinds 25 and 26 mirror 17 and 18, reading from the result store instead of the task
        // store.
        25 -> {
            val vm = second as MelbeRiaViewModel
            (first as (Boolean?) -> Unit).invoke(
                vm.resultStore.currentValue(),
            )
            Unit
        }

        26 -> {
            val vm = first as MelbeRiaViewModel
            (second as State<(Boolean?) -> Unit>).value.invoke(
                vm.resultStore.currentValue(),
            )
            Unit
        }

        27 -> {
            val screenRoute = DradaLiaShopRoute("", "").screenRoute
            // The analytics event is tracked before the streak request is launched.
            val event = AnalyticsEvent.NoThanksBuyFreeze(screenRoute)
            (first as LocalAnalytics).track(event)
            val vm = second as DradaLiaShopViewModel
            // This follows the same request pattern as kind 2, with the updater, emitter and both
            // lambdas bound to the shop view model.
            NetworkRequests.launchRequest(
                set = FenneRelStateUpdater(vm, 1),
                update = FenneRelEventEmitter(vm, 1),
                notify = PostStreakLambda(vm, null),
                default = PostNewStreakLambda(vm, null),
                coScopeSuspense = vm.viewModelScope,
            )
            Unit
        }

        28 -> {
            // Segments are only checked for emptiness; with empty segments second is never cast
            // and the result is an empty string.
            val segments = first as List<*>
            val content = second
            var slashIndex = -1
            if (!segments.isEmpty()) {
                val link = content as LinkContent
                // The path starts after "<protocol>://".
                slashIndex = link.url.indexOf('/', link.protocol.name.length + 3)
            }
            if (slashIndex != -1) {
                val link = content as LinkContent
                val pathStart = slashIndex
                val url = link.url
                // The path ends at the first ? or #, whichever comes first; when there is neither,
                // it runs to the end of the URL.
                val queryOrHash = url.indexOfAny(charArrayOf('?', '#'), pathStart)
                if (queryOrHash == -1) url.substring(pathStart) else url.substring(pathStart, queryOrHash)
            } else {
                ""
            }
        }

        else -> {
            // Reads the level item's current id and status at invoke time and passes both to the
            // callback.
            val nextLevelStore = second as LearningPathLevelItemModel
            (first as (Int?, LearningPathLevelStatus) -> Unit).invoke(
                nextLevelStore.currentId,
                nextLevelStore.status,
            )
            Unit
        }
    }
}
