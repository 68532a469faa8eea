package app.checkout.ui

import ai.melrorex.android.domain.task.model.AnswerBody
import ai.melrorex.android.domain.task.model.QuestionBody
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.compose.b
import androidx.navigation.compose.e
import app.compose.nodes.ComposeNodeFactory
import app.compose.singletons.SingletonProvider
import app.home.ui.HomeScreenConstants
import app.navigation.NavigationScreen
import app.payment.events.EventReporters
import app.payment.model.PaymentMethodModel
import app.payment.selection.PaymentSelection2
import app.payment.ui.CardBrandIcon
import app.payment.ui.PaymentMethodUiState
import app.payment.ui.PaymentSheetState
import app.payment.ui.StringResourceLabel
import app.payment.ui.UpdatePaymentMethodUI
import app.payment.ui.state.BoxContent
import app.player.PlayerViewModel
import app.profile.ui.ProfileActionHandler2
import listening.LanraRexViewModel
import app.lorlatra.LorlaTraViewState
import app.task.model.AnswerType
import app.task.model.QuestionType
import app.task.ui.renderers.ContentRenderers
import app.task.ui.showAnswerBodySection
import app.task.ui.showQuestionBodySection
import app.ui.state.UiState
import app.ui.text.StaticTextElement
import app.ui.text.StaticTextElementUI
import bottomsheet.AyatDialog
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.model.CardBrand
import javax.inject.Provider
import kotlinx.coroutines.flow.update

/**
 * Packs one of many calls into a single Function2 object. receiver and argument hold the two
 * captured values, flags holds an int that most branches forward as Compose change flags, and
 * lambdaId picks which branch invoke runs. Each branch casts receiver and argument to the types
 * its callee expects, so a lambdaId paired with values of other types fails with an exception when
 * invoke runs, not at construction.
 */
class ComposeLambda(
    val receiver: Any?,
    val argument: Any?,
    val flags: Int,
    val lambdaId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Reuses the flags slot to carry ayahId and fixes lambdaId at 10. This branch is invoked with
     * a LorlaTraViewState and an Int instead of a Composer.
     */
    constructor(ayahId: Int, viewModel: LanraRexViewModel, onProfileClicked: ProfileActionHandler2) : this(
        viewModel,
        onProfileClicked,
        ayahId,
        10
    )

    /**
     * Every branch except 10 treats o1 as the Composer and o2 as an Int. Branch 10 instead takes a
     * LorlaTraViewState and an Int. Most composable branches cast o2 only and never pass it on;
     * branches 15 and 16 forward it to their callee.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                // The caller's flags get their lowest bit set before updateChangedFlags adjusts
                // them, so flags 4 becomes 5 here. Branches 2, 7, 9, 11, 12, 17, 18, 19 and else
                // do the same, while 1, 3, 4, 5, 6, 8, 13, 14, 15 and 16 pass flags unchanged.
                USBankAccountEmitters(
                    receiver as SchemaCallback,
                    argument as ProfileTopBarComponents,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                // Branches that wrap flags with updateChangedFlags return Unit themselves.
                // Branches that pass flags unchanged return whatever their callee returns.
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val onChangeClick = argument as Function1<*, *>
                // Unlike the Unit-returning branches, the result of this call is handed back to
                // the caller of invoke.
                return De.C_2.b(receiver as LinkAccount, onChangeClick, composer, flags)
            }
            2 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                com.stripe.android.paymentsheet.ui.b_2.PaymentSheetScreen(
                    receiver as HomeScreenConstants,
                    argument as PaymentSheetState,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
            3 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val content = argument as BoxContent
                return com.stripe.android.paymentsheet.ui.b_2.d(
                    receiver as BoxScope,
                    content,
                    composer,
                    flags
                )
            }
            4 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val screen = argument as NavigationScreen
                return com.stripe.android.paymentsheet.ui.b_2.e(
                    receiver as ScrollState,
                    screen,
                    composer,
                    flags
                )
            }
            5 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                // The nullable cast lets stringRes be null. receiver is cast to a non-null String,
                // so a null receiver throws here instead.
                val stringRes = argument as Int?
                return StringResourceLabel(receiver as String, stringRes, composer, flags)
            }
            6 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val modifier = argument as Modifier
                return CardBrandIcon(receiver as CardBrand, modifier, composer, flags)
            }
            7 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                UpdatePaymentMethodUI(
                    receiver as PaymentMethodUiState,
                    argument as Modifier,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
            8 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val factory = argument as ComposeNodeFactory
                return SingletonProvider.b(
                    receiver as PaymentMethodModel,
                    factory,
                    composer,
                    flags
                )
            }
            9 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                EventReporters.EventReporterProvider(
                    receiver as PaymentSelection2,
                    argument as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
            10 -> {
                // The secondary constructor stores ayahId in the flags slot. A value of 0 or below
                // means no particular ayah was asked for, so startIndex is used.
                val ayahId = flags
                val viewModel = receiver as LanraRexViewModel
                val onProfileClicked = argument as ProfileActionHandler2
                val state = o1 as LorlaTraViewState
                val i = o2 as Int
                // Looks up the audio whose id equals ayahId as text. A miss (-1) falls back to
                // startIndex. For example, ayahId 7 with ids "5", "6", "7" gives 2, while ayahId 8
                // gives startIndex.
                val startingIndex = if (ayahId > 0) {
                    state.data.audios.indexOfFirst { it.id == ayahId.toString() }
                        .takeIf { it >= 0 } ?: state.data.startIndex
                } else state.data.startIndex;
                // Clamps the start into the audio list, so startIndex 9 with four audios becomes
                // 3. With an empty list lastIndex is -1, the range 0..-1 is empty, and coerceIn
                // throws IllegalArgumentException.
                val safeStartIndex = startingIndex.coerceIn(0, state.data.audios.lastIndex)

                val playerManager = viewModel.playerManager
                // Keeps the audios' order, so a position in files matches the window index of the
                // same ayah in the concatenated source.
                val files = state.data.audios.map { audio ->
                    audio.id to audio.streamLink
                }

                // The cast throws if playerManager is not a PlayerViewModel. After it, the
                // compiler treats playerManager as PlayerViewModel for the rest of the branch.
                playerManager as PlayerViewModel
                // Playback is marked as stopped before the player's media source is replaced.
                playerManager.isPlaying.value = false
                // One progressive source per ayah, tagged with the page index
                val concatenatingSource = ConcatenatingMediaSource()
                // Every item gets its audio id as media id and the same tag, taken from o2. All
                // sources share the player's dataSourceFactory.
                val mediaSources = files.map { (id, streamLink) ->
                    val mediaItem = MediaItem.Builder()
                        .setUri(streamLink)
                        .setMediaId(id)
                        .setTag(i)
                        .build()
                    ProgressiveMediaSource.Factory(playerManager.dataSourceFactory).createMediaSource(mediaItem)
                }
                // All sources are added in list order, so index safeStartIndex in the player
                // refers to the same audio as files[safeStartIndex].
                concatenatingSource.addMediaSources(mediaSources)
                playerManager.player.setMediaSource(concatenatingSource)
                // Seeking to window safeStartIndex at position 0 before prepare makes the player
                // start loading from the chosen ayah rather than the first one.
                playerManager.player.seekTo(safeStartIndex, 0L)
                playerManager.player.prepare()
                // Reads the id from files at the same clamped index used for the seek, keeping
                // currentMediaId in step with the player.
                playerManager.currentMediaId.value = files[safeStartIndex].first
                playerManager.updateNavigationState()

                // Records the page of the state that was just loaded into the player.
                viewModel.lastPage = state.data.page
                // update retries its lambda until the compare-and-set succeeds, so the lambda may
                // run more than once. If uiState.data is null, copy is skipped and Success wraps
                // null.
                viewModel.uiState.update { uiState ->
                    UiState.Success(
                        uiState.data?.copy(
                            isPlayerPreparing = false
                        )
                    )
                }
                // The callback runs last, after the player is prepared and uiState no longer
                // reports preparing.
                onProfileClicked.invoke(state)
                return Unit
            }
            11 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val changed =
                    updateChangedFlags(flags or 1)
                (receiver as ContentRenderers).RenderQuestionBody(argument as QuestionType, composer, changed)
                return Unit
            }
            12 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val changed2 =
                    updateChangedFlags(flags or 1)
                (receiver as ContentRenderers).RenderAnswerBody(argument as AnswerType, composer, changed2)
                return Unit
            }
            13 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val renderers = argument as ContentRenderers
                // Here the AnswerBody sits in receiver and the renderers in argument, the reverse
                // of branches 11 and 12, where the renderers are the receiver.
                return showAnswerBodySection(
                    receiver as AnswerBody,
                    renderers,
                    composer,
                    flags
                )
            }

            14 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                val renderers = argument as ContentRenderers
                // The question counterpart of branch 13, forwarding flags unchanged through i2.
                return showQuestionBodySection(
                    receiver as QuestionBody,
                    renderers,
                    composer,
                    i2
                )
            }

            15 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val collection = argument as Collection<*>
                // Unlike the other composable branches, flags goes ahead of the composer and o2 is
                // passed through as the last argument.
                return e(receiver as List<*>, collection, flags, composer, i)
            }
            16 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                val content = argument as Function2<Composer, Int, Unit>
                // Uses the same argument order as branch 15, with the content lambda taken from
                // argument and the SaveableStateHolder from receiver.
                return b(receiver as SaveableStateHolder, content, flags, composer, intValue)
            }
            17 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                StaticTextElementUI(
                    receiver as StaticTextElement,
                    argument as Modifier,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
            18 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                // receiver supplies the ComposeNodeFactory and argument the composable content
                // lambda, passed in that order.
                AyatDialog(
                    receiver as ComposeNodeFactory,
                    argument as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
            19 -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                // argument must be a non-null String, and receiver may be a Provider of any type.
                com.stripe.android.paymentsheet.addresselement.d_2.AutocompleteScreen(
                    receiver as Provider<*>,
                    argument as String,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                val i = o2 as Int
                val i2 = flags
                te.C_2.LinkScreenContent(
                    receiver as com.stripe.android.link.b_2,
                    argument as ComposeNodeFactory,
                    composer,
                    updateChangedFlags(i2 or 1)
                )
                return Unit
            }
        }
    }
}
