/*
 * Bundles many unrelated single-argument callbacks into one Function1 type, and each instance runs
 * exactly one of them. The choice is fixed at construction by caseIndex, and target supplies the
 * object that branch works on. On every call, invoke casts the stored target and the incoming
 * argument to the types that branch expects, so pairing an index with the wrong kind of object
 * fails with a ClassCastException at the cast. The branches share no state beyond those two
 * immutable fields; any effects land on the target or on the argument. Most branches return
 * Done.INSTANCE, while a few return a computed value or null.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO

import accounts.AccountInfo

import authcheck.AuthCheckViewModel

import authstate.AuthenticationState

import ayat.AyatColumn

import ayatlist.AyatListState

import builtins.BuiltinSerializers

import client.EngineLogging
import client.ResponseCheck
import client.ValidatorConfig

import codes.CodeChecker

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity

import dao.QuranJuzDaoImpl
import dao.SurahListType

import database.DatabaseHandle

import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorFactory
import descriptors.DescriptorKind
import descriptors.KeyedFunction

import display.KeepAwake

import encoding.TreeEncoder

import errors.Cancellations

import home.ListeningColumn

import homestate.HomeState

import hosts.Host

import httpclient.ClientConfig

import json.JsonNode

import kotlin.jvm.functions.Function1
import kotlin.internal.X_2

import kotlinx.coroutines.flow.update

import launching.Coroutines

import listening.ListeningController

import lists.Lists

import lpm.PaymentMethodOption

import mandate.BackPressedAction

import network.HostEntry
import network.HostRegistry

import playback.PlaybackController

import polymorphic.PolymorphicTypeSerializer
import polymorphic.SerializerEntry

import prefs.MutablePrefs
import prefs.Prefs

import result.Done

import roomdb.DatabaseHolder

import serializers.SingletonSerializer
import serializers.TextSerializer
import serializers.TripleTypeSerializer

import sheet.DefaultSheetInteractor
import sheet.SheetAction
import sheet.SheetActionHandler
import sheet.SheetActivity
import sheet.SheetController
import sheet.SheetEvent
import sheet.SheetInteractor
import sheet.SheetItem

import signup.SignUpController

import signupflow.SignUpState

import sqlite.SqlConnection

import sqlitehelpers.StatementColumns

import state.DataState

import submit.HandleInputTask
import submit.InputHandler

import tasks.CompletableJobHandle
import tasks.Disposer
import tasks.JobHandle

import tokens.TokenResult

import usage.UsageTracker

import verification.DefaultVerificationHandler
import verification.VerificationEvent
import verification.VerificationForm
import verification.VerificationHandler

/**
 * Runs one of several small callbacks on [target], chosen by [caseIndex].
 */
class DispatchingFunction1(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex without a branch of its own, including negative values, falls through to the
     * final else branch, which stores a database handle.
     */
    override fun invoke(p1: Any?): Any? {
        val b1 = target
        return when (caseIndex) {
            0 -> { p1 as Boolean
                // This branch casts the argument to Boolean but never reads it, so it clears the
                // read-only flag whatever value arrives.
                val q = b1 as FetchQuranViewModel

                // When the current state carries no data, the safe call yields null, and the state
                // becomes a Success wrapping null.
                q.uiState.update { value ->
                    DataState.Success(value.data?.copy(isSurahReadOnly = false))
                }
                Done.INSTANCE
            }

            1 -> { p1 as OnBackPressedCallback
                b1 as BacsMandateConfirmationActivity
                b1.l().onAction(BackPressedAction.INSTANCE)
                Done.INSTANCE
            }

            2 -> { p1 as DescriptorBuilder
                // The value returned here is discarded.
                BuiltinSerializers.stringSerializer(X_2.a)
                DescriptorBuilder.element(p1, "type", TextSerializer.descriptor)
                val serializer = b1 as PolymorphicTypeSerializer
                // The value element is described as contextual, with a name built from the base
                // class; a base class whose typeName is Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                DescriptorBuilder.element(
                    p1,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.typeName() + ">",
                        DescriptorKind.Contextual.INSTANCE,
                        arrayOf<Descriptor>()
                    )
                )
                // Annotations are copied only after both elements are registered, so they apply to
                // the whole descriptor.
                p1.annotations = serializer.annotations
                Done.INSTANCE
            }

            3 -> { p1 as SignUpState
                b1 as SignUpController
                // The error is cleared before the state update, so observers never see an old
                // error next to the new sign-up step.
                b1.errorMessage.value = null

                b1.viewState.update { state ->
                    state.copy(
                        input = when (p1) {
                            // In these steps the current input is kept unchanged.
                            SignUpState.InputtingPrimaryField,
                            SignUpState.VerifyingEmail -> {
                                state.input
                            }

                            SignUpState.InputtingRemainingFields -> {
                                // Only this step rebuilds the input, from the current values of
                                // the three input holders, which are read at the moment of the
                                // transition.
                                b1.createInput(
                                    b1.firstInput.current.invoke(),
                                    b1.secondInput.current.invoke(),
                                    b1.thirdInput.current.invoke()
                                )
                            }
                        },
                        signUpState = p1
                    )
                }
                Done.INSTANCE
            }

            4 -> { p1 as ValidatorConfig
                b1 as ClientConfig
                // The client's expectSuccess setting is copied into the validator, and a new
                // ResponseCheck is appended on every invocation.
                p1.expectSuccess = b1.expectSuccess
                p1.handlers.add(ResponseCheck(null))
                Done.INSTANCE
            }

            5 -> { p1 as Throwable?
                b1 as CompletableJobHandle
                // A non-null cause means the engine job failed, so the request is cancelled with
                // that cause attached; a null cause means normal completion, and the request
                // handle is completed instead.
                if (p1 != null) {
                    EngineLogging.LOGGER.trace("Cancelling request because engine Job failed with error: $p1")
                    b1.cancel(Cancellations.create("Engine failed", p1))
                } else {
                    EngineLogging.LOGGER.trace("Cancelling request because engine Job completed")
                    b1.complete()
                }
                Done.INSTANCE
            }

            // The argument is ignored, and only the target is disposed.
            6 -> { b1 as Disposer
                b1.dispose()
                Done.INSTANCE
            }

            7 -> { b1 as JobHandle
                // The argument is ignored, and the target is cancelled with no cause.
                b1.cancel(null)
                Done.INSTANCE
            }

            8 -> { p1 as LazyListScope
                b1 as AyatListState
                // One list item is emitted per entry in ayat, so an empty list renders nothing.
                p1.items(
                    count = b1.ayat.size,
                    key = KeyedFunction(4),
                    itemContent = AyatColumn.Content.Item(b1)
                )
                Done.INSTANCE
            }

            9 -> { p1 as DescriptorBuilder
                b1 as SingletonSerializer
                // Only the annotations are copied, and no elements are added.
                p1.annotations = b1.annotations
                Done.INSTANCE
            }

            10 -> { p1 as DescriptorBuilder
                b1 as TripleTypeSerializer
                // The elements are added in a fixed order, which gives first, second and third the
                // element indices 0, 1 and 2.
                DescriptorBuilder.element(p1, "first", b1.firstSerializer.descriptor)
                DescriptorBuilder.element(p1, "second", b1.secondSerializer.descriptor)
                DescriptorBuilder.element(p1, "third", b1.thirdSerializer.descriptor)
                Done.INSTANCE
            }

            11 -> { p1 as PaymentMethodOption
                // The selected option's code is wrapped in a MethodSelected event, which is passed
                // to the interactor.
                SheetEvent.MethodSelected(p1.code).also {
                    b1 as SheetInteractor
                    b1 as DefaultSheetInteractor
                    b1.handle(it)
                }
                Done.INSTANCE
            }

            12 -> { p1 as OnBackPressedCallback
                b1 as SheetActivity
                val sheetViewModel = b1.viewModel()
                // Back presses are ignored while the sheet is processing. Otherwise the navigator
                // steps back, and only when it cannot go back is the whole sheet dismissed.
                if (!sheetViewModel.processing.value) {
                    val navigator = sheetViewModel.navigator
                    if (navigator.canGoBack()) {
                        navigator.goBack()
                    } else {
                        sheetViewModel.dismiss()
                    }
                }
                Done.INSTANCE
            }

            13 -> { p1 as SemanticsPropertyReceiver
                b1 as SheetItem
                // The option's display name becomes the accessibility content description of the
                // item.
                p1.contentDescription = b1.option.displayName
                Done.INSTANCE
            }

            14 -> { p1 as SheetItem
                // The selected item is wrapped in an ItemSelected action and dispatched to the
                // controller.
                val action = SheetAction.ItemSelected(p1)
                b1 as SheetActionHandler
                b1 as SheetController
                b1.dispatch(action)
                Done.INSTANCE
            }

            15 -> { p1 as JsonNode
                b1 as TreeEncoder
                // The node is written under the last tag on the encoder's tag stack.
                b1.putElement(p1, Lists.lastOf(b1.tagStack) as String)
                Done.INSTANCE
            }

            16 -> { p1 as String
                b1 as InputHandler
                // The input task is launched in the handler's scope, and invoke returns at once
                // without waiting for that task.
                Coroutines.launch(b1.scope, null, null, HandleInputTask(b1, p1, null), 3)
                Done.INSTANCE
            }

            17 -> { p1 as AccountInfo?
                (b1 as VerificationForm)
                // The result is true unless the form is enabled, an account is present, and that
                // account either has details or does not need them. For example, when the form is
                // enabled and the account has null details with detailsRequired true, the result
                // is true.
                !(b1.enabled && p1 != null
                        && (p1.details != null || !b1.detailsRequired))
            }

            18 -> { p1 as String
                (b1 as CodeChecker).check(p1)
            }

            19 -> { p1 as TokenResult
                // The token result is wrapped in a VerificationEvent and handed to the handler.
                val event = VerificationEvent(p1)
                (b1 as VerificationHandler as DefaultVerificationHandler).handle(event)
                Done.INSTANCE
            }

            20 -> { p1 as List<*>
                // The list argument is not read, and the target itself is returned after being
                // cast.
                b1 as SerializerEntry
            }

            21 -> { p1 as SqlConnection
                b1 as QuranJuzDaoImpl
                // This query reads every row of the juz table and maps each one to a
                // QuranJuzLocalDTO.
                val statement = p1.prepare("select * from quran_juz_table")
                try {
                    // Column indexes are resolved once, before stepping, so each row reuses them.
                    val localIdIndex = StatementColumns.indexOrThrow(statement, "local_id")
                    val titleIndex = StatementColumns.indexOrThrow(statement, "title")
                    val countIndex = StatementColumns.indexOrThrow(statement, "count")
                    val surahListIndex = StatementColumns.indexOrThrow(statement, "surah_list")
                    val surahIdIndex = StatementColumns.indexOrThrow(statement, "surah_id")
                    val verseIdIndex = StatementColumns.indexOrThrow(statement, "verse_id")
                    val list = ArrayList<QuranJuzLocalDTO>()
                    while (statement.step()) {
                        // The local id is read as a Long and narrowed to Int.
                        val localId = statement.getLong(localIdIndex).toInt()
                        val title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                        val count = if (statement.isNull(countIndex)) null else statement.getText(countIndex)
                        // The surah list is stored as JSON text, and a SQL NULL gives a null
                        // string here.
                        val surahListJson =
                            if (statement.isNull(surahListIndex)) null else statement.getText(surahListIndex)
                        val converters = b1.converters
                        val type = SurahListType().type
                        list.add(
                            QuranJuzLocalDTO(
                                localId,
                                title,
                                count,
                                converters.gson.fromJson(surahListJson, type),
                                if (statement.isNull(surahIdIndex)) null else statement.getLong(surahIdIndex).toInt(),
                                if (statement.isNull(verseIdIndex)) null else statement.getLong(verseIdIndex).toInt()
                            )
                        )
                    }
                    list
                } finally {
                    // The finally block closes the statement even when reading or parsing throws.
                    statement.close()
                }
            }

            22 -> { p1 as Boolean
                b1 as ListeningController
                // The keep-awake flag follows the active state. The UI state may be null, in which
                // case only the flag changes.
                KeepAwake.set(b1.owner, p1)
                b1.uiState?.also { state ->
                    state.isActive.value = p1
                    if (p1) {
                        // Becoming active clears the selection, using -1 to mean that no item is
                        // selected.
                        state.selectedIndex.intValue = -1
                    }
                }
                Done.INSTANCE
            }

            23 -> { p1 as Host
                b1 as HostRegistry
                // A new HostEntry wrapping the host is returned, and the registry itself is not
                // modified.
                HostEntry(p1)
            }

            24 -> { p1 as LazyListScope
                b1 as HomeState
                // Three fixed rows come first, followed by the list rows, and all of them have
                // null keys, so items are identified by position.
                p1.item(
                    key = null,
                    contentType = null,
                    content = ListeningColumn.FirstRow(b1)
                )
                p1.item(
                    key = null,
                    contentType = null,
                    content = ListeningColumn.SecondRow(b1)
                )
                p1.item(
                    key = null,
                    contentType = null,
                    content = ListeningColumn.ThirdRow(b1)
                )
                // The number of list rows is fixed at 15 and does not depend on any data size.
                p1.items(
                    count = 15,
                    key = null,
                    itemContent = ListeningColumn.ListRow(b1)
                )
                Done.INSTANCE
            }

            25 -> { p1 as MutablePrefs
                b1 as UsageTracker
                // Set-valued entries keep only today's key; the number kept is stored under the count key.
                var l = 0L
                // Only Set-valued entries are rewritten or removed, and entries of any other type
                // are left as they are. The count written below is a Long, so it is not treated as
                // a set.
                for ((key, value) in p1.asMap()) {
                    if (value is Set<*>) {
                        // Today's key is derived from the current time each time a Set entry is
                        // checked.
                        val cacheCount = b1.dateKey(System.currentTimeMillis())
                        @Suppress("UNCHECKED_CAST")
                        if ((value as Set<Any?>).contains(cacheCount)) {
                            val aSet = java.util.Set.of(cacheCount)
                            @Suppress("UNCHECKED_CAST")
                            p1.set(key as Prefs.Key<Any>, aSet)
                            l += 1L
                        } else {
                            p1.remove(key)
                        }
                    }
                }
                // For example, with three set entries of which two contain today's key, two
                // entries become singletons, the third is removed, and the count is stored as 2.
                // When no entries match, the count key is removed entirely.
                if (l == 0L) {
                    p1.remove(UsageTracker.countKey)
                } else {
                    p1.set(UsageTracker.countKey, l)
                }
                // This branch returns null rather than Done.INSTANCE.
                null
            }

            26 -> { p1 as Boolean
                b1 as PlaybackController
                // This branch has the same body as the listening controller case, applied to the
                // playback controller's owner and UI state.
                KeepAwake.set(b1.owner, p1)
                b1.uiState?.also { state ->
                    state.isActive.value = p1
                    if (p1) {
                        state.selectedIndex.intValue = -1
                    }
                }
                Done.INSTANCE
            }

            27 -> { p1 as Boolean
                b1 as AuthCheckViewModel
                // The Boolean argument is ignored, and the authentication state is always set to
                // CHECKING.
                b1.uiState.update { value ->
                    DataState.Success(value.data?.copy(authenticationState = AuthenticationState.CHECKING))
                }
                Done.INSTANCE
            }

            28 -> { p1 as Bitmap?
                b1 as ImageView
                // A null bitmap hides the view with GONE, so it takes no layout space. A non-null
                // bitmap makes the view visible before the image is set.
                if (p1 != null) {
                    b1.visibility = View.VISIBLE
                    b1.setImageBitmap(p1)
                } else {
                    b1.visibility = View.GONE
                }
                Done.INSTANCE
            }

            else -> { p1 as DatabaseHandle
                b1 as DatabaseHolder
                // The holder's database reference is replaced by the handle that was passed in.
                b1.database = p1
                Done.INSTANCE
            }
        }
    }
}
