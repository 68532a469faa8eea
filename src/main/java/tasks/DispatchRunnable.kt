/*
 * Wraps unrelated deferred callbacks in one Runnable. The creator stores up to three untyped
 * arguments and a case number, and run casts them back to the types that case expects. The cases
 * feed playback analytics, fragment view transitions, emoji font loading, replay frame capture,
 * error logging, intent processing and cache writes. Instances hold no mutable state of their own,
 * so whatever a case changes lives in the objects it was given.
 */
package tasks

import analytics.PlaybackEventCollector
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.W_2
import androidx.fragment.app.c0_2
import androidx.fragment.app.e0_2
import androidx.fragment.app.i0_2
import async.Completer
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.G_2
import com.microsoft.clarity.g.X_2
import io.sentry.K1_2
import io.sentry.U1_2
import io.sentry.W0_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.t_2
import io.sentry.b1_2
import io.sentry.j2_2
import java.io.BufferedWriter
import java.io.StringWriter
import java.util.concurrent.ThreadPoolExecutor
import lists.FrozenList
import media.IndexedPeriod
import media.MediaEventData
import media.MediaEventListener
import media.PeriodId
import messaging.IntentProcessor
import player.AudioPlayer
import player.EventRelay
import player.PlayerSession
import source.ErrorListener
import source.IndexedEvent

// Runs one of several deferred tasks, selected by [kind], on the three captured arguments.
class DispatchRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {
    /**
     * Every cast is unchecked, so pairing a kind with arguments of the wrong types fails with
     * ClassCastException only when run is called, not at construction. Exceptions from most cases
     * propagate to the caller; only cases 0 and 11 catch them.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val loader = target as EmojiCompatInitializer.b_2
                val loaderCallback = payload as androidx.emoji2.text.c_2.g_2
                val executor = extra as ThreadPoolExecutor
                // Any Throwable from the setup or the load call goes to the callback, and the
                // executor is shut down, so it takes no further tasks after a failed load.
                try {
                    val config = androidx.emoji2.text.a_2.a(loader.a)
                    // A null config is thrown inside the try, so it reaches the callback through
                    // the same catch path as every other failure.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val lock = (config.a as androidx.emoji2.text.f_2.b_2).d
                    // The executor is stored under synchronization on the object read just above,
                    // and this happens before the load call on the next step is made.
                    synchronized(lock) {
                        (config.a as androidx.emoji2.text.f_2.b_2).f = executor
                    }
                    config.a.a(androidx.emoji2.text.e_2(loader, loaderCallback, executor))
                } catch (t: Throwable) {
                    loaderCallback.a(t)
                    executor.shutdown()
                }
            }
            1 -> {
                val session = target as PlayerSession
                // The builder is built once here, and the tracker's queue receives its own
                // FrozenList copy of the result.
                val result = (payload as FrozenList.Builder).build()
                val collector = session.eventCollector as PlaybackEventCollector
                val player = collector.player
                val tracker = collector.periodTracker
                tracker.queue = FrozenList.copyOf(result)
                // Head and next change only for a non-empty result, so an empty list empties the
                // queue but leaves them as they were. For example, [p1, p2] sets head to p1 and
                // next to the PeriodId in extra.
                if (!result.isEmpty()) {
                    tracker.head = result.get(0) as PeriodId
                    val nextPeriod = extra as PeriodId
                    tracker.next = nextPeriod
                }
                // The current period is resolved from player, queue, head and workspace only when
                // none is set yet. The tracker is then updated from the player's state on every
                // run.
                if (tracker.current == null) {
                    tracker.current = PlaybackEventCollector.PeriodTracker.resolveCurrent(player, tracker.queue, tracker.head, tracker.workspace)
                }
                tracker.update((player as AudioPlayer).currentState())
            }
            2 -> {
                val collector = (target as EventRelay.Forwarder).outer.collector
                // The payload pairs an index with a period id. Case 3 unpacks the same Pair shape,
                // and the two cases differ only in what extra holds and which collector method is
                // called.
                val pair = payload as Pair<*, *>
                val index = pair.first as Int
                val position = pair.second as PeriodId
                val error = extra as Exception
                (collector as PlaybackEventCollector).onLoadError(index, position, error)
            }
            3 -> {
                val collector = (target as EventRelay.Forwarder).outer.collector
                val pair = payload as Pair<*, *>
                val index = pair.first as Int
                val position = pair.second as PeriodId
                val data = extra as MediaEventData
                (collector as PlaybackEventCollector).onMediaEvent(index, position, data)
            }
            4 -> {
                val container = target as ViewGroup
                val operation = extra as androidx.fragment.app.e_2.a_2
                // endViewTransition runs first, so the container has already released the view
                // before the operation is passed on.
                container.endViewTransition(payload as View)
                operation.c.a.c(operation)
            }
            5 -> {
                // Only the fragments on both sides and the shared elements are resolved; no callback runs.
                val lastIn = extra as androidx.fragment.app.e_2.g_2
                val inFragment = (target as i0_2.d_2).c
                val outFragment = (payload as i0_2.d_2).c
                val transitionImpl: c0_2 = W_2.a
                val sharedElements = lastIn.n
            }
            6 -> {
                val view = payload as View
                val epicenter = extra as Rect
                e0_2.j(view, epicenter)
            }
            7 -> {
                val event = target as IndexedEvent
                val index = event.index
                val listener = payload as ErrorListener
                // The exception in extra is forwarded together with the event's own index and key.
                listener.onError(index, event.key, extra as Exception)
            }
            8 -> {
                val intent = payload as Intent
                val completer = extra as Completer
                val flags = IntentProcessor.flags
                val processor = target as IntentProcessor
                // Because complete(null) sits in finally, the completer is completed even when
                // processing throws, and that exception still propagates out of run.
                try {
                    processor.process(intent)
                } finally {
                    completer.complete(null)
                }
            }
            9 -> {
                val indexed = target as IndexedPeriod
                val index = indexed.index
                val data = extra as MediaEventData
                (payload as MediaEventListener).onMediaEvent(index, indexed.periodId, data)
            }
            10 -> {
                val frame = target as Bitmap
                val recorder = payload as io.sentry.android.replay.s_2
                val viewHierarchyNode = extra as io.sentry.android.replay.viewhierarchy.a_2
                // The canvas draws onto frame using the matrix held in recorder.k, and the view
                // hierarchy node is then visited with a t_2 built from the recorder, frame and
                // canvas.
                val canvas = Canvas(frame)
                canvas.setMatrix(recorder.k)
                viewHierarchyNode.a(t_2(recorder, frame, canvas))
                // An immutable ARGB_8888 copy is what gets passed on and kept. Frame itself is
                // recycled at the end of this case, so nothing may keep using frame afterwards.
                val bitmap = frame.copy(Bitmap.Config.ARGB_8888, false)
                val integration = recorder.d
                if (integration != null) {
                    (integration as ReplayIntegration).l0(bitmap)
                }
                // The copy kept from the previous run is recycled before the new one is stored in
                // recorder.n, so at most one copy stays referenced here.
                val recycledWith = recorder.n
                if (recycledWith != null) {
                    recycledWith.recycle()
                }
                recorder.n = bitmap
                // recorder.l is reset only after the new copy is stored, so a throw while drawing
                // leaves it unchanged.
                recorder.l.set(false)
                frame.recycle()
            }
            11 -> {
                val task = target as Runnable
                val options = payload as U1_2
                val taskName = extra as String
                // Any Throwable from the task is logged at ERROR with the task name and swallowed,
                // so run returns normally.
                try {
                    task.run()
                } catch (t: Throwable) {
                    options.getLogger().b(K1_2.ERROR, "Failed to execute task " + taskName, t)
                }
            }
            12 -> {
                val ignored = io.sentry.android.replay.util.c_2.e
                val persister = target as io.sentry.android.replay.util.c_2
                val event = payload as W0_2
                val callback = extra as io.sentry.android.replay.i_2
                // The event is serialized into an in-memory writer, and its text is handed to the
                // callback together with persister.a.
                val stringWriter = StringWriter()
                persister.b.getSerializer().f(event, BufferedWriter(stringWriter))
                callback.r(persister.a, stringWriter.toString())
            }
            13 -> {
                val cache = target as io.sentry.cache.g_2
                // Without a trace file, one is built from the scope context's a and b values plus
                // "default", with field i set to "auto". A supplied file and a built one are both
                // written under the name trace.json.
                val traceFile = payload as j2_2?
                if (traceFile == null) {
                    val scopes = extra as io.sentry.S_2
                    val context = (scopes as b1_2).q
                    val file = j2_2(context.a, context.b, "default", null, null)
                    file.i = "auto"
                    cache.h(file, "trace.json")
                } else {
                    cache.h(traceFile, "trace.json")
                }
            }
            14 -> {
                val config = payload as ClarityConfig
                val handler = extra as com.microsoft.clarity.k.d_2
                val activity = target as Application
                G_2.a(activity, config, handler)
            }
            else -> {
                // Any kind not matched above, including negative values, lands here, with target
                // and extra cast to no-argument functions and payload cast to a one-argument
                // function.
                val callback = payload as Function1<*, *>
                val genericParam = extra as () -> Any?
                X_2.b(target as () -> Any?, callback, genericParam)
            }
        }
    }
}
