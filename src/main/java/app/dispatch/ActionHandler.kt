/*
 * A single callback class that stands in for many listener, factory and task interfaces at once,
 * holding one payload in target and a behaviour code in kind. Each overridden method casts target,
 * and often its argument, to the type that its kind expects, then forwards, transforms or records
 * the value: mapping items, chaining Crashlytics report tasks, supplying player components,
 * updating playback listeners and metrics, initializing Crashlytics, committing IME content and
 * syncing a SearchBar. Both fields are fixed at construction. A kind that doesn't match what
 * target holds fails with a ClassCastException at call time.
 */
package app.dispatch

import app.compose.lambdas.DispatchingFunction1

import mapping.ItemMapper
import mapping.MappedItem

import reporting.CrashReport
import reporting.ReportEnqueueTask
import reporting.ReportExecutors
import reporting.ReportSender

import playback.PlaybackEvent
import playback.PlaybackFormat
import playback.PlaybackMetadata
import playback.PlayerListener

import media.Clock
import media.ListenerEvent
import media.Mapper

import player.AudioPlayer
import player.ComponentSupplier
import player.DecoderCounters
import player.PlayerComponent
import player.PrimaryButtonUi

import content.LinkContent

import android.content.ClipData
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.CrashlyticsRegistrar

import loading.LoadControl
import loading.LoadData
import loading.LoadEventInfo

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

import callbacks.ResultHandler
import callbacks.ValueConsumer

import events.EventDispatcher
import messages.Message

import widget.ContentView

import components.DependencyContainer
import components.InstanceFactory

import inject.ComponentProvider
import inject.DeferredHandler

import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskResults

import factories.InstanceSupplier

import ime.InputContentInfo
import ime.OnCommitContentListener

import accessibility.TouchExplorationStateChangeListener

import functions.ItemConsumer
import functions.ItemFunction

import crashcore.Logger
import crashcore.NativeComponent
import crashcore.NativeComponentProxy

import workers.WorkerSettings

import core.AppInstance
import installations.InstallationsApi
import connector.EventConnector
import remoteconfig.ConfigInterop

import analytics.AnalyticsCollector
import analytics.EventTime
import analytics.MetricsListener

import captions.CaptionGroup

import renderers.RenderersProvider
import selection.TrackSelector

/**
 * Shared callback object: [kind] selects which of the implemented callbacks this
 * instance acts as, and [target] is the value that callback works on.
 */
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : InstanceFactory,
    DeferredHandler,
    ResultHandler,
    TaskContinuation,
    Mapper,
    InstanceSupplier,
    TaskCompleteListener,
    ValueConsumer,
    ListenerEvent,
    ComponentSupplier,
    LinkContent,
    OnCommitContentListener,
    TouchExplorationStateChangeListener,
    ItemConsumer,
    ItemFunction {

    /**
     * Only loadData is kept, and kind is fixed at 24; the event time, load info, error and cancel
     * flag are dropped, so invoke later only copies loadData's dataType into a MetricsListener.
     */
    constructor(
        eventTime: EventTime,
        loadInfo: LoadEventInfo,
        loadData: LoadData,
        error: IOException,
        canceled: Boolean
    ) : this(loadData, 24)

    /**
     * eventTime is discarded, so this behaves exactly like the primary constructor.
     */
    constructor(eventTime: EventTime, target: Any?, kind: Int) : this(target, kind)

    /**
     * Ignores kind; target must be an EventDispatcher.Subscription, while a null value is passed
     * through to deliver.
     */
    override fun accept(value: Any?) {
        (target as EventDispatcher.Subscription).deliver(value as Message?)
    }

    override fun apply(input: Any?): Any? {
        // For kind 2 the input comes back unchanged after the casts; every other kind ignores the
        // input and returns target cast as an AnalyticsCollector.
        return when (kind) {
            2 -> {
                val item = input as MappedItem?
                (target as ItemMapper).javaClass
                item
            }
            else -> {
                val clock = input as Clock?
                target as AnalyticsCollector?
            }
        }
    }

    /**
     * Task continuation whose return value depends on kind: a Boolean for 3, null for 4, the
     * enqueue task's Task for 5, and a value task otherwise.
     */
    override fun then(task: Task<*>): Any? {
        val target = this.target
        when (kind) {
            3 -> {
                val reportSender = target as ReportSender
                reportSender.javaClass
                val sent: Boolean
                // On success the task result must be a CrashReport, and its file is deleted once
                // the report is enqueued.
                if (task.isSuccessful) {
                    val crashReport = task.result as CrashReport
                    val logger = Logger.instance
                    logger.debug(
                        "Crashlytics report successfully enqueued to DataTransport: " + crashReport.sessionId,
                        null
                    )
                    val reportFile = crashReport.reportFile
                    if (reportFile.delete()) {
                        logger.debug(
                            "Deleted report file: " + reportFile.path,
                            null
                        )
                    } else {
                        logger.warn(
                            "Crashlytics could not delete report file: " + reportFile.path,
                            null
                        )
                    }
                    // Stays true even when the delete fails; only the log level differs between
                    // the two outcomes.
                    sent = true
                } else {
                    Logger.instance.warn(
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    // A failed task yields false, with its exception attached to the warning.
                    sent = false
                }
                return sent
            }
            // Releases one waiter on the latch held in target; the task result is not read.
            4 -> {
                val executor: ExecutorService = ReportExecutors.executor
                (target as CountDownLatch).countDown()
                return null
            }
            // Delegates to the report task's call and returns whatever Task it produces.
            5 -> return (target as ReportEnqueueTask).call() as Task<*>?
            else -> {
                (target as Runnable).run()
                // Runs target synchronously on the calling thread, then returns the task that
                // TaskResults.forValue builds for null.
                return TaskResults.forValue(null)
            }
        }
    }

    /**
     * The kind only picks the cast: any kind other than 11, 12, 13 or 15 is treated as a
     * PlayerComponent, and a null target is returned as null.
     */
    override fun get(): Any? = when (kind) {
        11 -> target as RenderersProvider?
        12 -> target as PrimaryButtonUi?
        13 -> target as TrackSelector?
        15 -> target as LoadControl?
        else -> target as PlayerComponent?
    }

    /**
     * A failed task is dropped silently; only a successful result reaches the
     * DispatchingFunction1.
     */
    override fun onComplete(task: Task<*>) {
        if (task.isSuccessful) {
            val result = task.result
            (target as DispatchingFunction1).invoke(result)
        }
    }

    /**
     * Here event is the listener being notified and target is the payload sent to it.
     */
    override fun invoke(event: Any?) {
        val target = this.target
        when (kind) {
            17 -> {
                val listener = event as PlayerListener
                val flags = AudioPlayer.DEFAULT_FLAGS
                listener.onMetadataChanged(target as PlaybackMetadata?)
            }
            18 -> (event as PlayerListener).onCaptions(target as CaptionGroup?)
            // Metadata is read from the component listener's owner when the event fires, not when
            // this handler was built.
            19 -> (event as PlayerListener).onMetadataChanged((target as AudioPlayer.ComponentListener).owner.metadata)
            20 -> (event as PlayerListener).onPlaybackEvent(target as PlaybackEvent?)
            // Overwrites any earlier pending format on the listener.
            23 -> (event as MetricsListener).pendingFormat = target as PlaybackFormat?
            24 -> {
                val listener = event as MetricsListener
                listener.ioErrorType = (target as LoadData).dataType
            }
            else -> {
                // Adds the decoder counts to the running totals: 3 dropped frames plus 2 dropped
                // buffers gives 5, and 100 played frames plus 30 rendered buffers gives 130.
                val listener = event as MetricsListener
                val droppedFrames = listener.droppedFrames
                val counters = target as DecoderCounters
                listener.droppedFrames = droppedFrames + counters.droppedBuffers
                listener.playedFrames += counters.renderedBuffers
            }
        }
    }

    /**
     * Runs once the deferred native component can be provided, and stores it in the proxy so later
     * lookups find it.
     */
    override fun handleDeferred(provider: ComponentProvider) {
        val missingComponent = NativeComponentProxy.MISSING_COMPONENT
        val proxy = target as NativeComponentProxy
        Logger.instance.debug("Crashlytics native component now available.", null)
        val component = provider.get() as NativeComponent?
        proxy.availableComponent.set(component)
    }

    /**
     * Resolves the app and installations dependencies now, takes the native component, connector
     * and config as deferred handles, and fetches three executors by the registrar's qualifiers.
     */
    override fun create(deps: DependencyContainer): Any? {
        val registrarFlag = CrashlyticsRegistrar.d
        val registrar = target as CrashlyticsRegistrar
        WorkerSettings.instance.javaClass
        val startTime = System.currentTimeMillis()
        val result = CrashlyticsInstance.init(
            deps.get(AppInstance::class.java) as AppInstance?,
            deps.get(InstallationsApi::class.java) as InstallationsApi?,
            deps.getDeferred(NativeComponent::class.java),
            deps.getDeferred(EventConnector::class.java),
            deps.getDeferred(ConfigInterop::class.java),
            deps.getQualified(registrar.a) as ExecutorService?,
            deps.getQualified(registrar.b) as ExecutorService?,
            deps.getQualified(registrar.c) as ExecutorService?
        )
        // Elapsed wall-clock time in milliseconds; 20 ms is logged, while exactly 16 ms is not.
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed > 16L) {
            Logger.instance.debug(
                "Initializing Crashlytics blocked main for $elapsed ms",
                null
            )
        }
        return result
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfo,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val bundle: Bundle?
        if ((flags and 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfoParcelable = inputContentInfo.impl.inputContentInfo as Parcelable?
            bundle = opts?.let { Bundle(it) } ?: Bundle()
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoParcelable)
        } else {
            bundle = opts
        }
        // Wraps the description and content URI as a single-item clip for the receive-content
        // pipeline.
        val clipData = ClipData(inputContentInfo.impl.description, ClipData.Item(inputContentInfo.impl.contentUri))
        val contentInfo = inputContentInfo.impl
        // Source 2 is passed to the builder; the result is true only when performReceiveContent
        // returns null, meaning the view consumed all of the content.
        return ViewCompat.performReceiveContent(
            target as ContentView,
            ContentInfoCompat.Builder(clipData, 2)
                .setLinkUri(contentInfo.linkUri)
                .setExtras(bundle)
                .build()
        ) == null
    }

    /**
     * The SearchBar is focusable in touch mode only while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val searchBarStyle = SearchBar.V0
        (target as SearchBar).isFocusableInTouchMode = enabled
    }
}
