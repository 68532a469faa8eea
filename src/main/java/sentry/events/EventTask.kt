/*
 * One Runnable class carries four untyped slots and picks its work in run by the integer type,
 * casting target, first, second and third to whatever that branch needs. Callers must pass objects
 * in the order each branch reads them, or the cast throws ClassCastException when the task runs,
 * not when it is built. The secondary constructor fixes that order for type 1. Branches 0 and 3
 * catch and log their own failures, while the default branch reports its outcome through a
 * callback.
 */
package sentry.events

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import android.view.Window
import callback.ScheduleCallback
import common.IoUtils
import drawing.DrawCallback
import io.sentry.E_2
import io.sentry.K1_2
import io.sentry.U1_2
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.android.core.internal.util.j_2
import io.sentry.android.core.x_2
import io.sentry.android.replay.r_2
import io.sentry.android.replay.s_2
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import logging.CrashLogger
import scheduler.EventScheduler
import tasks.DeferredTask
import transport.EventContext
import transport.TransportEvent

/**
 * Runs one of several deferred tasks chosen by [type]: writing session metadata files,
 * starting an envelope observer, registering a window callback, capturing a replay frame,
 * or scheduling a transport event.
 */
class EventTask(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int
) : Runnable {

    /**
     * Maps path to first, hub to second and options to third, matching the casts in branch 1.
     */
    constructor(
        integration: EnvelopeFileObserverIntegration,
        hub: E_2,
        options: U1_2,
        path: String
    ) : this(integration, path, hub, options, 1)

    override fun run() {
        // Types 0 to 3 select fixed branches; every other value, including negatives, falls
        // through to transport scheduling.
        when (type) {
            0 -> {
                val userMetadata = target as UserMetadata
                // A null reference skips the user-data write and leaves any earlier user-data file
                // on disk as it is.
                val reference = userMetadata.userDataReference.reference as String?
                val sessionId = first as String
                val store = userMetadata.metadataStore
                if (reference != null) {
                    val currentReference = userMetadata.userDataReference.reference as String?
                    val userDataFile: File = store.fileStore.getSessionFile(sessionId, "user-data")
                    // Declared outside try so finally can close it; it stays null if opening the
                    // stream throws, and closeOrLog then receives that null.
                    var writer: BufferedWriter? = null
                    try {
                        val userMetadataJson = UserMetadataJson(currentReference).toString()
                        // FileOutputStream without append overwrites the session's user-data file,
                        // encoded with the store's CHARSET.
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(userDataFile), SessionMetadataStore.CHARSET))
                        writer.write(userMetadataJson)
                        writer.flush()
                    } catch (e: Exception) {
                        CrashLogger.DEFAULT.error("Error serializing user metadata.", e as Throwable)
                    } finally {
                        IoUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }
                val customKeys = second as Map<*, *>
                // With an empty map nothing is written for keys in this run.
                if (customKeys.isNotEmpty()) {
                    store.writeKeyData(customKeys, sessionId, false)
                }
                val rolloutsObject: List<*> = third as List<*>
                if (rolloutsObject.isNotEmpty()) {
                    // Rollouts go to the session's rollouts-state file only when the list has
                    // entries.
                    val rolloutsFile: File = store.fileStore.getSessionFile(sessionId, "rollouts-state")
                    if (rolloutsObject.isEmpty()) {
                        SessionMetadataStore.deleteFileWithReason(rolloutsFile, "Rollout state is empty for session: $sessionId")
                        return
                    }
                    var writer: BufferedWriter? = null
                    try {
                        // The JSON is built before the stream is opened, yet a serialization
                        // failure still reaches the catch and deletes any existing rollouts file.
                        val rolloutsJson = SessionMetadataStore.rolloutsToJson(rolloutsObject)
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(rolloutsFile), SessionMetadataStore.CHARSET))
                        writer.write(rolloutsJson)
                        writer.flush()
                    } catch (e: Exception) {
                        CrashLogger.DEFAULT.error("Error serializing rollouts state.", e as Throwable)
                        // Deleting after a failed serialization or write keeps a partial or stale
                        // rollouts file from remaining for the session.
                        SessionMetadataStore.deleteFile(rolloutsFile)
                    } finally {
                        IoUtils.closeOrLog(writer, "Failed to close rollouts state file.")
                    }
                }
            }
            1 -> {
                val integration = target as EnvelopeFileObserverIntegration
                val hub = second as E_2
                val options = third as U1_2
                val path = first as String
                // The check and the call both run under the lock on integration.d, so two tasks on
                // the same integration cannot both pass the c check at once.
                synchronized(integration.d) {
                    if (!integration.c) {
                        integration.r(hub, options, path)
                    }
                }
            }
            2 -> {
                val window = target as Window
                // peekDecorView returns null rather than creating the decor view, so a window
                // without one yet gets nothing installed and the task ends.
                val peekDecorView = window.peekDecorView()
                if (peekDecorView != null) {
                    // The window's callback is replaced before the draw callback is attached
                    // through j_2.a.
                    window.callback = first as Window.Callback
                    j_2.a(peekDecorView, second as DrawCallback, third as x_2)
                }
            }
            3 -> {
                val window = first as Window
                val view = third as View
                val capture = target as s_2
                val bitmap = second as Bitmap
                try {
                    capture.l.set(false)
                    // PixelCopy fills bitmap asynchronously; the outcome arrives at the listener
                    // built from capture, bitmap and view, posted on the handler taken from
                    // capture.
                    PixelCopy.request(window, bitmap, r_2(capture, bitmap, view), capture.c.a)
                } catch (e: Throwable) {
                    // If the request throws, for example on an invalid window or bitmap, the
                    // warning is logged and the bitmap is recycled, so it must not be used after
                    // this.
                    capture.b_6.getLogger().b(K1_2.WARNING, "Failed to capture replay recording", e)
                    bitmap.recycle()
                }
            }
            else -> {
                val context = first as EventContext
                val callback = second as ScheduleCallback
                val event = third as TransportEvent
                val scheduler = target as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the context's name; an unregistered name is
                    // reported to the callback as IllegalArgumentException instead of being
                    // thrown.
                    val backend = scheduler.backendRegistry.get(context.backendName())
                    if (backend == null) {
                        val message = "Transport backend '" + context.backendName() + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = backend.decorate(event)
                        // The decorated event is handed on as a DeferredTask of type 4 run inside
                        // the guard's critical section, and success is signalled with a null error
                        // only after that returns.
                        scheduler.guard.runCriticalSection(DeferredTask(scheduler, context, decoratedEvent, 4))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or the critical section is logged and
                    // passed to the callback, so the caller still learns of the failure.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
        }
    }
}
