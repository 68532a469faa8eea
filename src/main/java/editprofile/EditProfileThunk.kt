/*
 * Each instance pairs a target with a case number, and invoking it casts the target to the type
 * that case expects and performs one action: changing view-model or form state, firing UI
 * callbacks, or building descriptors, players, bindings, DAOs, analytics objects or resource root
 * lists. Cases run only for their effects return Unit, and the others return what they build or
 * read. A target of the wrong type for its case fails with a ClassCastException.
 */
package editprofile

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.quran.listening.core.local.room.di.RoomAppDatabase_Impl
import audio.AudioRepository
import audio.AudioRepositoryAction
import audioplayer.AudioPlayer
import audioplayer.PlayerBuilder
import cardadapter.CardStoreAdapter
import cardmetadata.AnalyticsDefaults
import cardmetadata.AnalyticsHolder
import cardmetadata.AnalyticsInputs
import cardmetadata.AnalyticsRequestSink
import cardmetadata.AnalyticsRequests
import cardmetadata.AnalyticsStarter
import cardmetadata.AnalyticsState
import cardscan.CardScanBinding
import cardstore.CardStore
import checks.Preconditions
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.ui.core.cardscan.CardScanActivity
import errors.CoroutineScope2
import challenge.binding.SubmitDialogBinding
import factories.NamedFactory
import form.FormState
import form.FormViewModel
import inflater.ScreenInflater
import io.ktor.utils.io.L_2
import local.JuzDaoImpl
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import app.compose.lambdas.DispatchingFunction1
import listening.LanraRexViewModel
import metadata.CardMetadataSource
import metadata.KeyProvider
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import org.json.JSONObject
import paymentmodel.ExternalPaymentModel
import paymentmodel.NewPaymentModel
import paymentrequest.CardFormatter
import paymentrequest.PaymentIntentRequest
import paymentselection.PaymentSelectionState
import playback.PlaybackController
import app.player.PlaybackListener
import app.player.PlayerViewModel
import db.room.SwitchFunction1
import profile.ProfileScreenViewModel
import feature.search.compose.ProfileSettingsViewModel
import screen.ScreenEvent
import app.payment.ui.ScreenEventHandler
import app.payment.ui.ScreenStateHolder
import settings.LinkContent
import settings.LinkContentHandler
import settings.ScreenEventDispatcher
import settings.ScreenEventSink
import app.flow.SettingsEvent
import app.flow.SettingsViewModel
import app.flow.TransitionToManageSavedPaymentMethods
import app.refresh.WalletBalance
import java.io.File
import java.net.URI
import java.util.Collections

// Runs one of several small actions on target, chosen by switchCase.
public class EditProfileThunk(val target: Any?, val switchCase: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        // Cases 0 to 28 are matched exactly; any other value, negatives included, falls to the
        // final branch, which reads the JSONObject's timestamp as a long, or -1 when it is absent
        // or not a number.
        return when (switchCase) {
            0 -> {
                (target as ProfileViewModel).submit()
                Unit
            }
            // Returns the inverse of the current toggle value paired with isActive(); a toggle of
            // true gives false as the first element.
            1 -> {
                val wallet = target as WalletBalance
                Pair(!wallet.toggleState.value, wallet.isActive())
            }
            // Builds an open polymorphic descriptor whose builder step is DispatchingFunction1
            // with case 2 over this serializer, then wraps it in a ContextDescriptor carrying the
            // serializer's base class.
            2 -> {
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = DispatchingFunction1(serializer, 2)
                )
                ContextDescriptor(descriptor, serializer.baseClass)
            }
            // The list's first element must be a KType, and its classifier is returned; an empty
            // list throws IndexOutOfBoundsException.
            3 -> ((target as ArrayList<*>)[0] as KType).classifier
            4 -> {
                (target as CoroutineScope2).finish()
                Unit
            }
            5 -> (target as AudioRepository).load()
            6 -> {
                val descriptor = target as SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.typeParametersDescriptors)
            }
            // The dialog is closed in the form state first, so the dismiss callback and the
            // Dismissed analytics report that follow run after that change.
            7 -> {
                val viewModel = target as FormViewModel
                val stateFlow = viewModel.stateFlow
                // Compare-and-set retry: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the newer value instead of overwriting it.
                do {
                    val current = stateFlow.value
                    val state = current as FormState
                } while (!stateFlow.compareAndSet(current, state.copy(showDialog = false)))
                viewModel.onDismiss.invoke()
                (viewModel.reporter as AnalyticsReporter).report(AnalyticsEvent.Dismissed, null)
                Unit
            }
            8 -> {
                val state = target as PrimaryButton.State
                // Only a FinishProcessing state runs its completion callback; any other state does
                // nothing.
                if (state is PrimaryButton.State.FinishProcessing) {
                    state.onComplete.invoke()
                }
                Unit
            }
            9 -> {
                (target as ScreenStateHolder as ScreenEventHandler).handle(ScreenEvent.Dismiss)
                Unit
            }
            10 -> {
                val loader = target as AudioRepository.Loader
                L_2.d(GlobalScope, Dispatchers.IO, AudioRepositoryAction(loader.repository, loader, null), 2)
            }
            11 -> JuzDaoImpl(target as RoomAppDatabase_Impl)
            12 -> {
                (target as LinkContent as LinkContentHandler).onEvent(SettingsEvent.Confirm)
                Unit
            }
            13 -> {
                (target as SettingsViewModel).onClose.invoke()
                Unit
            }
            14 -> {
                (target as ScreenEventSink as ScreenEventDispatcher).onEvent(TransitionToManageSavedPaymentMethods)
                Unit
            }
            15 -> CardStoreAdapter(target as CardStore)
            16 -> {
                (target as ProfileScreenViewModel).setLoading(true)
                Unit
            }
            17 -> {
                val viewModel = (target as LanraRexViewModel).playerManager as PlayerViewModel
                // Seek back five seconds, not before the start
                val position = ((viewModel.player as AudioPlayer).currentPosition - 5000L).coerceAtLeast(0L)
                val controller = viewModel.player as PlaybackController
                // Seeks within the item now playing by passing its current media item index; from
                // 12000 ms the position goes to 7000, and from 3200 ms the result of -1800 is
                // clamped to 0.
                controller.seekTo(position, false, (controller as AudioPlayer).currentMediaItemIndex)
                Unit
            }
            18 -> {
                (target as View).setKeepScreenOn(false)
                Unit
            }
            // Assembles card-metadata analytics: one AnalyticsState store is shared by the holder,
            // the request sink and the starter, and the publishable key lookup decides which sink
            // is used.
            19 -> {
                val store = AnalyticsState()
                val holder = AnalyticsHolder(store)
                val inputs = target as AnalyticsInputs
                val appContext = inputs.context
                // runCatching turns any exception from getting the instance or reading its key
                // into a failure, which the branches below report and handle.
                val result = runCatching { CardMetadataSource.getInstance(appContext).publishableKey }
                result.onSuccess {
                    inputs.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
                }
                result.onFailure {
                    // Reported with a fixed placeholder in place of a key, since no real key could
                    // be read.
                    inputs.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                // With a key, requests go through a Stripe API repository and request factory
                // keyed by it; without one, EmptySink is used so the starter still receives a
                // sink.
                val sink: AnalyticsRequestSink = result.fold(
                    onSuccess = { publishableKey ->
                        val keyProvider = KeyProvider(publishableKey, 2)
                        val repository = StripeApiRepository(appContext, keyProvider)
                        val options = PaymentIntentRequest.Options(publishableKey)
                        val formatter = CardFormatter()
                        val factory = PaymentAnalyticsRequestFactory(appContext, publishableKey)
                        AnalyticsRequests(repository, options, store, formatter, factory)
                    },
                    onFailure = { AnalyticsInputs.EmptySink() }
                )
                val defaults = AnalyticsDefaults()
                AnalyticsStarter(holder, sink, defaults, store)
            }
            // Each call makes a new player from a fresh builder; checkState rejects a builder
            // already marked built, and the builder is marked before the player is made from it.
            20 -> {
                val viewModel = target as PlayerViewModel
                val builder = PlayerBuilder(viewModel.context)
                Preconditions.checkState(!builder.buildCalled)
                builder.buildCalled = true
                val player = AudioPlayer(builder, null)
                val listener = PlaybackListener(viewModel, player)
                // The listener linking the player back to the view model is registered before the
                // player is returned.
                player.listeners.add(listener)
                player
            }
            // A scroll offset of 0 gives 0.dp, and any positive offset, even 1 pixel, gives 8.dp.
            21 -> if ((target as ScrollState).value > 0) 8.dp else 0.dp
            // Cases 22 and 23 inflate view bindings from the layout inflater of the screen content
            // or of the card scan activity.
            22 -> SubmitDialogBinding.inflate((target as ScreenInflater.Content).layoutInflater)
            23 -> CardScanBinding.inflate((target as CardScanActivity).layoutInflater)
            // Lists classpath resource roots as file-system and path pairs: directory roots come
            // from the URLs returned for the empty resource name, and jar roots from each
            // META-INF/MANIFEST.MF URL; jar roots come first in the result.
            24 -> {
                val fileSystem = target as ResourceFileSystem
                val classLoader = fileSystem.classLoader
                val fileRoots = ArrayList<Pair<FileSystem, Path>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only file: URLs are kept as directory roots; URLs with any other protocol
                    // add nothing.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem.systemFileSystem, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Pair<ZipFileSystem, Path>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    // Only jar:file: URLs are opened; in
                    // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" the last '!' marks where the
                    // archive path ends.
                    val suffixStart = if (urlString.startsWith("jar:file:", false)) urlString.lastIndexOf("!") else -1
                    val root = if (suffixStart != -1) {
                        // substring(4, suffixStart) drops the leading "jar:", leaving
                        // "file:/libs/a.jar", which becomes the path the zip is opened from; its
                        // root is ResourceFileSystem.ROOT.
                        val path = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                        val zip = openZip(path, fileSystem.systemFileSystem, SwitchFunction1(2))
                        Pair(zip, ResourceFileSystem.ROOT)
                    } else {
                        null
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                jarRoots + fileRoots
            }
            25 -> NavBackStackEntry.a(target as NavBackStackEntry)
            26 -> {
                (target as ProfileSettingsViewModel).setLoading(true)
                Unit
            }
            // Maps the current selection to a model: external payment methods and new payment
            // details each get their own model, and any other selection, or none, gives null.
            27 -> {
                when (val value = (target as PaymentSelectionState).paymentState.selection.value as PaymentSelection?) {
                    is PaymentSelection.ExternalPaymentMethod -> ExternalPaymentModel(value)
                    is PaymentSelection.New -> NewPaymentModel(value)
                    else -> null
                }
            }
            28 -> {
                val namedFactory = target as NamedFactory
                namedFactory.factory.create(namedFactory.key)
            }
            else -> (target as JSONObject).optLong("timestamp", -1L)
        }
    }
}
