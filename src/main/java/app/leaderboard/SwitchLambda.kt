/*
 * Packs many unrelated callbacks into one Function1 that picks its behaviour from an integer
 * branch. The branches merge leaderboard and shop data into models, add items to Compose lazy
 * grids and lists, launch coroutines, register lifecycle observers, bind and run SQLite
 * statements, share or copy ayahs, send payment analytics, deliver activity results, forward
 * navigation calls and set semantics. Each instance holds up to two captured values whose types
 * depend on the branch. The captures and the single argument are cast only when invoke runs. Most
 * branches return Unit; a few return a copied model, a handle object, null or the delegated call's
 * result.
 */
package app.leaderboard

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.data.shop.model.ShopDTO
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupListModel
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.feature.intro.navigation.IntroGraph
import ai.melrorex.android.feature.profile.R
import analytics.CardFormatter
import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import apicalls.ApiCallScope
import app.auth.screens.LambdaDispatcher
import app.compose.lambdas.ItemKeyProvider
import app.home.graph.BooleanExtensions
import app.leaderboard.ui.UnitListItemsBlock
import app.links.types.DeepLinkHandler
import app.main.ui.ActivityCallbackHandler
import app.payment.ui.ProgressEvent
import app.payment.ui.ProgressSinkHolder
import app.payment.ui.ProgressState
import app.persistent.StableList
import app.persistent.defaults.StableLists
import app.polling.PollingLifecycleObserver
import app.polling.PollingObserverHandle
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import app.refresh.WalletBalance
import app.refresh.WalletRefreshLambda
import app.lorlatra.LorlaTraModel
import app.task.choice.ChoiceItemContent
import app.task.choice.MultipleChoiceViewModel
import app.task.choice.OptionSelectedReference
import app.quiz.state.MultipleChoiceViewState
import app.task.pair.OnOptionSelected
import app.task.pair.SelmeZaViewModel
import app.task.pair.PairOptionItem
import selmeza.SelmeZaViewState
import app.ui.compose.SheetEffectHandle
import app.ui.compose.SheetEffectLambda
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract
import cvcdata.RecollectionData
import coroutine2.ErrorReporterHolder
import errorlevels.ErrorSeverity
import feature.profile.graph.ThrowableHelper
import feature.lanrarex.graph.CoroutineLaunchers
import headerstore.ResponseHeaderStore
import helpandsupport.SupportItemsContent
import itemkeys.ContentLambda
import local.JuzDaoImpl
import kotlinx.coroutines.CoroutineScope
import leaguestatus.LeaderboardStatus
import mapping.DataMappers
import responsedata.ResponseBuilder
import resulthandling.ActivityResultLauncherHolder
import resulthandling.PendingResultArgs
import resulthandling.ResultCallback
import resulthandling.ResultContext
import resulthandling.ResultErrorKind
import resulthandling.ResultFailure
import screenstate.ScreenStateHolder
import sqlbind.SqlBindPlan
import sqlitedb.SqliteDatabase
import sqlitedriver.DatabaseConnection
import toggles.ToggleStateHolder
import toggles.ToggleStateHolderAlt
import uicallbacks.ComposeNodeFactory
import share.ClipboardImpl
import share.ShareLauncherImpl

/**
 * The branch value fixes which types firstCapture, secondCapture and the invoke argument must
 * have. The constructor checks nothing, so a mismatched combination only fails with a
 * ClassCastException when invoke runs.
 */
class SwitchLambda(
    val branch: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every cast happens inside the chosen branch, so a capture that a branch does not use may
     * hold any value. A branch number with no case of its own, including a negative one, falls
     * through to the semantics case at the end.
     */
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            0 -> {
                // The argument is the current leaderboard model, and a copied model is returned.
                // The argument itself is never mutated.
                val copy = arg as LeaderboardModel
                // Both captures may be null. Missing details give UNPARTICIPATED status, empty
                // lists, empty strings, a null previousLeague and orZero numbers. Missing group
                // lists give empty promoted, relegated and stayed lists.
                val firstCapture = firstCapture as LeaderboardUserGroupListModel?
                val secondCapture = secondCapture as LeaderboardDetailsModel?
                copy.copy(
                    secondCapture?.status ?: LeaderboardStatus.UNPARTICIPATED,
                    secondCapture?.leagues ?: StableLists.empty(),
                    secondCapture?.fullName ?: "",
                    secondCapture?.previousLeague,
                    secondCapture?.userId ?: "",
                    DataMappers.orZero(secondCapture?.daysLeft),
                    secondCapture?.description ?: "",
                    secondCapture?.currentLeagueMessage ?: "",
                    secondCapture?.preLeagueMessage ?: "",
                    secondCapture?.nextLeagueMessage ?: "",
                    secondCapture?.nextLeagueTitle ?: "",
                    secondCapture?.firstRankIcon ?: "",
                    secondCapture?.secondRankIcon ?: "",
                    secondCapture?.thirdRankIcon ?: "",
                    secondCapture?.defaultAvatar ?: "",
                    secondCapture?.unAuthenticatedMessage ?: "",
                    secondCapture?.unAuthenticatedTitle ?: "",
                    DataMappers.orZero(secondCapture?.groupMember),
                    DataMappers.orZero(secondCapture?.groupSize),
                    secondCapture?.imageUrl ?: "",
                    secondCapture?.name ?: "",
                    DataMappers.orZero(secondCapture?.number),
                    DataMappers.orZero(secondCapture?.rank),
                    DataMappers.orZero(secondCapture?.xp),
                    firstCapture?.promotedList ?: StableLists.empty(),
                    firstCapture?.relegatedList ?: StableLists.empty(),
                    firstCapture?.stayedList ?: StableLists.empty()
                )
            }

            // Non-null group lists and null details still produce a valid model: all
            // detail-derived fields take their fallbacks, while the three group lists come from
            // the capture.
            1 -> {
                // The throwable only decides whether a report is sent. The report itself carries
                // the captured ApiCallScope with ERROR severity.
                if ((arg as Throwable?) != null) {
                    (firstCapture as ErrorReporterHolder).errorReporter.report(
                        ErrorSeverity.ERROR,
                        secondCapture as ApiCallScope
                    )
                }
                // Unit is returned whether or not a report was made, so callers cannot tell the
                // two cases apart.
                kotlin.Unit
            }

            2 -> {
                // The argument is the grid scope being built. One grid item is added per choice
                // option, and each item is keyed through ItemKeyProvider over the same options
                // list.
                val scope = arg as LazyGridScope
                val firstCapture = firstCapture as MultipleChoiceViewState
                val options = firstCapture.options
                // The item count, the key provider and ChoiceItemContent all read the same options
                // snapshot, which keeps keys and content aligned by index. Option clicks go to the
                // captured MultipleChoiceViewModel through OptionSelectedReference.
                scope.items(
                    count = options.size,
                    key = ItemKeyProvider(options, 1),
                    itemContent =
                        composableLambdaInstance(
                            1153320543,
                            true, ChoiceItemContent(options, firstCapture.cellAspectRatio,
                            firstCapture.cellWidthFraction, OptionSelectedReference(secondCapture as MultipleChoiceViewModel))
                        )
                )
                Unit
            }

            3 -> {
                // The argument is the change amount as a Float. A refresh is launched only when
                // the chosen amount is non-zero.
                val balance = firstCapture as WalletBalance
                var amount = 0.0f
                // A positive amount is always used. For example, 5.0 launches a refresh with 5.0
                // whatever the balance is.
                if ((arg as Float) > 0.0f) {
                    amount = arg
                } else {
                    // A non-positive amount is used only while the current balance is above zero.
                    // For example, -2.0 with a balance of 10.0 launches with -2.0, but -2.0 with a
                    // balance of 0.0 leaves amount at 0.0 and nothing happens. An argument of 0.0
                    // never launches.
                    if (balance.current() > 0.0f) {
                        amount = arg
                    }
                }
                if (amount != 0.0f) {
                    // The refresh runs in the captured coroutine scope, so it is cancelled
                    // together with that scope.
                    CoroutineLaunchers.launch(
                        secondCapture as CoroutineScope,
                        null,
                        null,
                        WalletRefreshLambda(balance, amount, null),
                        3
                    )
                }
                kotlin.Unit
            }

            4 -> {
                val sheetState = secondCapture as ModalBottomSheetState
                val coroutineScope = firstCapture as CoroutineScope
                // The sheet effect is launched right away in the captured scope, before the handle
                // is built.
                CoroutineLaunchers.launch(coroutineScope, null, null, SheetEffectLambda(sheetState, null), 3)
                // The returned handle holds the same scope and sheet state, so whoever receives it
                // can act on the sheet after this launch.
                SheetEffectHandle(coroutineScope, sheetState)
            }

            5 -> {
                // The first capture is wrapped in a lifecycle observer.
                val observer =
                    PollingLifecycleObserver(firstCapture as com.stripe.android.paymentsheet.paymentdatacollection.polling.c_2)
                val owner = secondCapture as LifecycleOwner
                // The observer is added to the owner's lifecycle at once. Once registered, it
                // receives the lifecycle's state events until it is removed.
                owner.lifecycle.addObserver(observer)
                // The handle keeps both the owner and the observer, which is what a later removal
                // of this exact observer needs.
                PollingObserverHandle(owner, observer)
            }

            6 -> {
                // Works like the multiple-choice grid, but over pairOptions. Keys come from
                // ItemKeyProvider with its second argument set to 2 instead of 1, and selections
                // go to the SelmeZaViewModel.
                val scope = arg as LazyGridScope
                val firstCapture = firstCapture as SelmeZaViewState
                val options = firstCapture.pairOptions
                scope.items(
                    count = options.size,
                    key = ItemKeyProvider(options, 2),
                    itemContent =
                        composableLambdaInstance(
                            929539399,
                            true,
                            PairOptionItem(options, firstCapture.cellAspectRatio, firstCapture.cellWidthFraction,
                            OnOptionSelected(secondCapture as SelmeZaViewModel))
                        )
                )
                Unit
            }

            7 -> {
                // The shop DTO may be null. In that case the energy and freeze lists map from
                // empty lists, the cards map from null, and both buy-more flags go through
                // orFalse.
                val firstCapture = firstCapture as ShopDTO?
                val freezeCard = firstCapture?.freezeCard
                val energyCard = firstCapture?.energyCard
                val energyBuyMore = firstCapture?.energyBuyMore
                val freezeBuyMore = firstCapture?.freezeBuyMore
                // The activity state may be null as well. Gems, energy and freeze counts and
                // maxima then go through orZero, and fullChargeTime becomes an empty string.
                val activityState = secondCapture as UserActivityStateModel?
                (arg as ShopModel).copy(
                    DataMappers.orZero(activityState?.gem),
                    DataMappers.orZero(activityState?.energy?.count),
                    DataMappers.orZero(activityState?.energy?.max),
                    DataMappers.orZero(activityState?.freeze?.count),
                    DataMappers.orZero(activityState?.freeze?.max),
                    activityState?.energy?.fullChargeTime ?: "",
                    DataMappers.toEnergyItems(firstCapture?.energies ?: emptyList()),
                    freezes = DataMappers.toFreezeItems(firstCapture?.freezes ?: emptyList()),
                    freezeCard = DataMappers.toFreezeItemModel(freezeCard),
                    energyCard = DataMappers.toEnergyItemModel(energyCard),
                    energyBuyMore = BooleanExtensions.orFalse(energyBuyMore),
                    freezeBuyMore = BooleanExtensions.orFalse(freezeBuyMore)
                )
            }

            8 -> {
                // The argument is the screen state that the event is built around.
                val screenState = arg as ScreenStateHolder
                val progressState =
                    (secondCapture as State<ProgressState>).value
                (firstCapture as ProgressSinkHolder).onEvent(
                    ProgressEvent(screenState, progressState.current)
                )
                kotlin.Unit
            }

            9 -> {
                val scope = arg as LazyListScope
                // A single list item is added, keyed by the help_support string resource id. Its
                // content is built from the two captured node factories.
                scope.item(
                    R.string.help_support,
                    content = composableLambdaInstance(
                        1019943828,
                        true,
                        SupportItemsContent(
                            firstCapture as ComposeNodeFactory,
                            secondCapture as ComposeNodeFactory
                        )
                    )
                )
                kotlin.Unit
            }

            10 -> {
                // The argument is an open database connection. The captures supply the insert
                // adapter and the list of rows to write.
                val connection = arg as DatabaseConnection
                val adapter = (firstCapture as JuzDaoImpl).juzInsertAdapter
                val entities = secondCapture as ArrayList<*>
                // INSERT OR REPLACE overwrites any row that conflicts on a unique key, and nullif
                // turns a bound local_id of 0 into NULL. use closes the statement even if a step
                // throws.
                connection.prepare("INSERT OR REPLACE INTO `quran_juz_table` (`local_id`,`title`,`count`,`surah_list`,`surah_id`,`verse_id`) VALUES (nullif(?, 0),?,?,?,?,?)").use { statement ->
                    for (entity in entities) {
                        // Null entries in the list are skipped and bind nothing.
                        if (entity != null) {
                            adapter.bind(statement, entity)
                            statement.step()
                            // Resetting after each step lets the single prepared statement be
                            // reused for the next entity. Without the reset, the next step would
                            // not run the insert again.
                            statement.reset()
                        }
                    }
                }
                kotlin.Unit
            }

            11 -> {
                // Sharing combines the surah names from the captured model with the ayah's text,
                // translation, juz, hizb and page.
                val ayah = arg as Ayah
                val pager = firstCapture as LorlaTraModel
                (secondCapture as ShareLauncherImpl).shareText(
                    pager.surahArabicName,
                    pager.surahTranslatedName,
                    ayah.text,
                    ayah.translation,
                    ayah.juz,
                    ayah.hizb,
                    ayah.page
                )
                kotlin.Unit
            }

            12 -> {
                // Same fields as the share case, sent to the clipboard instead of a share
                // launcher.
                val ayah = arg as Ayah
                val pager = firstCapture as LorlaTraModel
                (secondCapture as ClipboardImpl).copyText(
                    pager.surahArabicName,
                    pager.surahTranslatedName,
                    ayah.text,
                    ayah.translation,
                    ayah.juz,
                    ayah.hizb,
                    ayah.page
                )
                kotlin.Unit
            }

            13 -> {
                // The Result passed in is forwarded so that api.v can derive a value from it for
                // the analytics request.
                val result = arg as Result<*>
                val confirmParams = firstCapture as ConfirmPaymentIntentParams
                // Falls back to the source type when no payment method type code is available
                val typeCode = confirmParams.paymentMethodCreateParams?.typeCode
                    ?: confirmParams.sourceParams?.type
                // Only the e, g and v members of the captured object are used here. e must be a
                // CardFormatter, and it runs the built request.
                val api = secondCapture as com.stripe.android.networking.a_2
                (api.e as CardFormatter).execute(
                    PaymentAnalyticsRequestFactory.c(
                        api.g,
                        PaymentAnalyticsEvent.PaymentIntentConfirm,
                        null,
                        typeCode,
                        null,
                        api.v(result),
                        26
                    )
                )
                kotlin.Unit
            }

            14 -> {
                // Same flow as the payment-intent case, but for setup-intent confirmation. The
                // type code here comes only from paymentMethodCreateParams, with no source
                // fallback.
                val result = arg as Result<*>
                val api2 = firstCapture as com.stripe.android.networking.a_2
                (api2.e as CardFormatter).execute(
                    PaymentAnalyticsRequestFactory.c(
                        api2.g,
                        PaymentAnalyticsEvent.SetupIntentConfirm,
                        null,
                        (secondCapture as ConfirmSetupIntentParams).paymentMethodCreateParams?.typeCode,
                        null,
                        api2.v(result),
                        26
                    )
                )
                kotlin.Unit
            }

            15 -> {
                // For the update event, the product usage tokens and type code are taken from the
                // update params, and null is passed where the confirm cases pass a value derived
                // from the result.
                val result = arg as Result<*>
                val api3 = firstCapture as com.stripe.android.networking.a_2
                val paymentMethodUpdateParams = secondCapture as PaymentMethodUpdateParams
                (api3.e as CardFormatter).execute(
                    PaymentAnalyticsRequestFactory.c(
                        api3.g,
                        PaymentAnalyticsEvent.PaymentMethodUpdate,
                        paymentMethodUpdateParams.productUsageTokens,
                        paymentMethodUpdateParams.type.code,
                        null,
                        null,
                        56
                    )
                )
                kotlin.Unit
            }

            16 -> {
                // For the create event, attribution and code come from the create params, and the
                // request is built with the same argument layout as the update case.
                val result = arg as Result<*>
                val api4 = firstCapture as com.stripe.android.networking.a_2
                val paymentMethodCreateParams = secondCapture as PaymentMethodCreateParams
                (api4.e as CardFormatter).execute(
                    PaymentAnalyticsRequestFactory.c(
                        api4.g,
                        PaymentAnalyticsEvent.PaymentMethodCreate,
                        paymentMethodCreateParams.attribution,
                        paymentMethodCreateParams.code,
                        null,
                        null,
                        56
                    )
                )
                kotlin.Unit
            }

            17 -> {
                // The argument is the parcelable result delivered back to the launcher holder.
                val parcelable = arg as Parcelable

                val firstCapture = firstCapture as ActivityResultLauncherHolder
                // The pending arguments are looked up under the holder's current key. A missing
                // entry means no launch was recorded for that key.
                val pendingResultArgs = firstCapture.pendingArgs[firstCapture.currentKey] as PendingResultArgs?
                val outcome =
                    if (pendingResultArgs != null) {
                        // When arguments exist, the holder's resultHandler turns the request, the
                        // result context, the launcher arguments and the parcelable into the
                        // outcome.
                        firstCapture.resultHandler.handleResult(
                            pendingResultArgs.request,
                            pendingResultArgs.resultContext,
                            pendingResultArgs.launcherArgs,
                            parcelable
                        )
                    } else {
                        // Missing arguments become an INTERNAL ResultFailure instead of throwing,
                        // so the callback below still runs exactly once in either case.
                        val e = IllegalStateException("Arguments should have been initialized before handling result!")
                        ResultFailure(
                            e,
                            ThrowableHelper.toDisplayMessage(e),
                            ResultErrorKind.INTERNAL
                        )
                    }

                (secondCapture as ResultCallback).invoke(outcome)
                kotlin.Unit
            }

            18 -> {
                // The argument is the response builder being filled in.
                val builder = arg as ResponseBuilder
                val responseHeaderStore = firstCapture as ResponseHeaderStore
                val value = secondCapture as String
                // The captured string is written under VALUE_KEY before persisting, so the
                // persisted builder already holds the value.
                builder.set(
                    ResponseHeaderStore.VALUE_KEY,
                    value
                )
                responseHeaderStore.persist(builder, value)
                // This branch returns null rather than Unit.
                null
            }

            19 -> {
                // Missing recollection text becomes an empty string. The detail, appearance and
                // live-mode flag are passed through.
                val recollectionData = arg as RecollectionData
                val resultContext = secondCapture as ResultContext
                val launcherHost =
                    firstCapture as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.c_2
                // The last contract argument is the negated isLiveMode, so it is true whenever the
                // intent is not in live mode.
                launcherHost.a.launch(
                    CvcRecollectionContract.a_2(
                        recollectionData.text ?: "", recollectionData.detail, resultContext.appearance, !resultContext.intent.isLiveMode
                    )
                )
                kotlin.Unit
            }

            // The invoke argument is ignored. The captured handler always receives the captured
            // gem item.
            20 -> {
                (firstCapture as Function1<ShopGemItemModel, kotlin.Unit>).invoke(secondCapture as ShopGemItemModel)
                kotlin.Unit
            }

            21 -> {
                // Adds one list item per element of the captured StableList. ContentLambda(7)
                // fills the key position of items, and each item's content gets the list and the
                // captured Unit callback.
                val scope = arg as LazyListScope
                val stableList = firstCapture as StableList<*>
                scope.items(
                    stableList.size,
                    ContentLambda(7),
                    itemContent = composableLambdaInstance(
                        -1531822460,
                        true,
                        UnitListItemsBlock(stableList, secondCapture as Function1<Any?, kotlin.Unit>)
                    )
                )
                kotlin.Unit
            }

            22 -> {
                // Only forwards the captured destination and controller together with the
                // options-builder argument, and returns whatever the call returns.
                NavController.c(
                    firstCapture as NavDestination,
                    secondCapture as NavController,
                    arg as NavOptionsBuilder
                )
            }

            23 -> {
                // Only forwards the back-stack State, the navigator and the disposable-effect
                // scope, and returns the call's result.
                NavHostKt.r(
                    firstCapture as State<NavBackStackEntry?>,
                    secondCapture as ComposeNavigator,
                    arg as DisposableEffectScope
                )
            }

            24 -> {
                // Only forwards the host controller, the lifecycle owner and the disposable-effect
                // scope, and returns the call's result.
                NavHostKt.x(
                    firstCapture as NavHostController,
                    secondCapture as LifecycleOwner,
                    arg as DisposableEffectScope
                )
            }

            25 -> {
                // The argument tells the handler whether the intent arrived as a new intent rather
                // than at launch.
                val isNewIntent = arg as Boolean
                val activity = firstCapture as MainActivity
                // Fails fast when the deep-link manager has not been injected yet
                activity.deeplinkManager
                // The two ActivityCallbackHandler instances differ only in their second argument.
                // The intro graph's string form and the activity itself go along with the
                // navigation manager.
                DeepLinkHandler.handleDeepLink(
                    secondCapture as Intent,
                    isNewIntent,
                    activity.navigationManager,
                    ActivityCallbackHandler(activity, 0),
                    ActivityCallbackHandler(activity, 1),
                    IntroGraph.toString(),
                    activity
                )
                kotlin.Unit
            }

            26 -> {
                // The new toggle value is the negation of the observed State, not of the holder's
                // own value. If the two differ, the holder takes the inverse of the State.
                val current = (secondCapture as State<Boolean>).value
                (firstCapture as ToggleStateHolder).toggleState.value = !current
                kotlin.Unit
            }

            27 -> {
                // Same flip as the previous case, written to the other holder type.
                val current = (secondCapture as State<Boolean>).value
                (firstCapture as ToggleStateHolderAlt).toggleState.value = !current
                kotlin.Unit
            }

            28 -> {
                // The plan holds the SQL text plus parallel arrays of bind types and values
                // indexed by bind position.
                val compiledSqlBindPlan = firstCapture as SqlBindPlan
                // The statement is compiled against the database passed in as the argument.
                val statement = (arg as SqliteDatabase).compileStatement(compiledSqlBindPlan.sql)
                val length = compiledSqlBindPlan.bindTypes.size
                // Binding indexes start at 1; the bind type selects which value array to read
                for (i in 1 until length) {
                    // Type 1 binds a long, 2 a double, 3 a string, 4 a blob and 5 a null. Any
                    // other type code leaves that position unbound.
                    when (compiledSqlBindPlan.bindTypes[i]) {
                        1 -> statement.bindLong(i, compiledSqlBindPlan.longBindings[i])
                        2 -> statement.bindDouble(i, compiledSqlBindPlan.doubleBindings[i])
                        // The !! throws a NullPointerException if the plan marks a position as a
                        // string but stores no string there.
                        3 -> statement.bindString(
                            i,
                            compiledSqlBindPlan.stringBindings[i]!!
                        )
                        // The same rule holds for blobs: a blob type with a null slot throws
                        // before anything is dispatched.
                        4 -> statement.bindBlob(
                            i,
                            compiledSqlBindPlan.blobBindings[i]!!
                        )
                        5 -> statement.bindNull(i)
                    }
                }
                (secondCapture as LambdaDispatcher).invoke(statement)
            }

            else -> {
                // Any branch value without its own case lands here. It sets the semantics test tag
                // and the state description from the two captured strings.
                val receiver = arg as SemanticsPropertyReceiver
                val tag = firstCapture as String
                val description = secondCapture as String
                receiver.testTag = tag
                receiver.stateDescription = description
                kotlin.Unit
            }
        }
    }
}
