/*
 * Routes many single-method callback interfaces through one class. Each instance captures a
 * receiver in target and an integer kind. Methods whose behaviour varies branch on kind, cast
 * target to the type that branch expects and forward the argument. Other methods ignore kind and
 * assume target has one fixed type, so each kind must be paired with the interface that will
 * actually be invoked on it. Handlers include turning an event into bytes, building reflective
 * constructors, scaling a media timestamp, posting gzip-compressed JSON over HTTP, reading a
 * registration reply from a task result and updating shared state when a scope changes.
 */
package app.dispatch2

import P5.U_2
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.Display
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import app.dispatch2.O_2
import app.dispatch2.S_2
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import io.sentry.S0_2
import io.sentry.a1_2
import io.sentry.b1_2
import io.sentry.c1
import io.sentry.j2_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import nc.b0_2

/**
 * Shared callback implementation; [kind] selects which behaviour runs and [target] is the captured receiver.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int
) : ub.c_2, ub.f_2, ObjectConstructor<Any?>, d6.v_2, f6.A_2, Z4.b_2, h6.g_2, ia.h_2, c1, a1_2, ub.h_2, l6.i_2, mc.h_2 {

    /**
     * Kind 10 encodes the event with the shared encoder and returns its bytes in the charset
     * gj.c_2.b. Every other kind treats target as a type resolver and t as a reflective Type.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        10 -> {
            val event = t as app.injection.factories.K_2
            val encoded = app.injection.factories.L_2.b.a(event)
            val subscriberName = event.a
            Log.d(
                "FirebaseSessions",
                "Session Event Type: ${subscriberName.name}"
            )

            encoded.toByteArray(gj.c_2.b)
        }
        else -> (target as qc.j_2.c_2).b(t as Type)
    }

    override fun a(scope: S0_2) {
        // A fresh context replaces the current one and is announced to every observer.
        val freshContext = S0_2()
        val owner = target as b1_2
        owner.q = freshContext

        // The event carries the new context's a and b, so observers see values taken from the
        // context that was just stored. The field i is set before the loop, so every observer
        // receives the same marked event.
        val sentryEvent = j2_2(freshContext.a, freshContext.b, "default", null, null)
        sentryEvent.i = "auto"
        for (scopeEvent in owner.j.getScopeObservers()) {
            scopeEvent.a(sentryEvent, owner)
        }
    }

    /**
     * Builds one entry for each index from 0 until reportField.a, pairing index i with
     * commentId[i]. If commentId holds fewer than reportField.a elements, the loop throws
     * ArrayIndexOutOfBoundsException. The values top and target are passed unchanged to every
     * entry.
     */
    override fun b(reportField: U_2, commentId: IntArray, top: Int): b0_2 {
        val builder = nc.B_2.a_2()
        for (i in 0 until reportField.a) {
            val id = commentId[i]
            builder.g(h6.e_2.b_2(top, reportField, i, target as h6.e_2.d_2, id))
        }
        return builder.h()
    }

    /**
     * Kinds 17, 18, 19, 20, 21, 22, 25 and 26 have their own branches. Any other kind falls to the
     * p5.m_2 cast, so it needs a target of that type or it throws ClassCastException.
     */
    override fun c(arg: Any?) {
        when (kind) {
            17 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(
                target as CredentialProviderPlayServicesImpl.c,
                arg
            )
            18 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(
                target as CredentialProviderPlayServicesImpl.e,
                arg
            )
            19 -> (target as j5.j_2).invoke(arg)
            20 -> (target as j5.i_2).invoke(arg)
            21 -> (target as j5.k_2).invoke(arg)
            22 -> (target as j5.h_2).invoke(arg)
            25 -> (target as o5.c_2).invoke(arg)
            26 -> (target as p5.h_2).invoke(arg)
            else -> (target as p5.m_2).invoke(arg)
        }
    }

    /**
     * Kind 4 builds instances through a captured Constructor. Any other kind treats target as a
     * Class and hands it to ConstructorConstructor.e.
     */
    override fun construct(): Any? =
        if (kind == 4) ConstructorConstructor.s(target as Constructor<*>) else ConstructorConstructor.e(
            target as Class<*>
        )

    /**
     * Scales timeUs by impl.e per second, computed as timeUs * e / 1,000,000, and passes the
     * result with the bounds 0 and j - 1 to S5.L_2.j. For example, e = 1000 and timeUs = 50000
     * give 50 before the bounds apply. Multiplying first keeps precision.
     */
    override fun d(timeUs: Long): Long {
        val impl = target as l6.E_2
        return S5.L_2.j(timeUs * impl.e / 1000000L, 0L, impl.j - 1L)
    }

    /**
     * Returns 1 only when the candidate's b equals either the context's m or the value that
     * d6.t_2.b derives from the context, and c(context, false) also accepts it. Otherwise it
     * returns 0, and c is not called for a candidate that fails the equality test.
     */
    override fun e(other: Any?): Int {
        val packageName = other as d6.n_2
        val context = target as P5.t_2
        val match = packageName.b == context.m || packageName.b == d6.t_2.b(context)

        return if (!match || !packageName.c(context, false)) 0 else 1
    }

    /**
     * Maps each outcome of the POST to a response. Connect and unknown-host failures give 500, and
     * encoding or write failures give 400. Statuses 301, 302 and 307 carry the Location URL, any
     * other non-200 status is returned without a body, and 200 reads the body.
     */
    @Throws(IOException::class)
    override fun f(request: Any?): ja.b_2.b_3 {
        val httpRequest = request as ja.b_2.a_2

        fun isGzipped(connection: HttpURLConnection) = "gzip" == connection.getHeaderField("Content-Encoding")
        val backendRequest = target as ja.b_2
        val url = httpRequest.a

        val logTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url))
        }

        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's g, in milliseconds.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backendRequest.g)
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setDoOutput(true)
        // Redirects are not followed automatically, so the redirect branch below can hand the
        // Location back to the caller.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        // Content-Encoding matches the GZIPOutputStream wrapping below. Accept-Encoding lets the
        // server compress its reply, which isGzipped detects.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        // The API key header is sent only when the request carries a non-null key.
        val apiKey = httpRequest.c
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {

            // Open the stream and write the contents of the request that we want to make.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOS ->
                    val encoding = backendRequest.a.a
                    // After h writes the payload, flushing jsonWriter.b pushes buffered characters
                    // into the gzip stream. This must happen before use closes that stream and
                    // writes the gzip trailer.
                    val writer = BufferedWriter(OutputStreamWriter(gzipOS))
                    val jsonWriter = Rc.e_2(writer, encoding.a, encoding.b, encoding.c, encoding.d)
                    jsonWriter.h(httpRequest.b)
                    jsonWriter.j()
                    jsonWriter.b.flush()
                }
            }
        } catch (ex: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException. Their
            // catches must come before the general IOException catch, or those failures would be
            // reported as 400.
            pa.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return ja.b_2.b_3(500, null, 0L)
        } catch (e2: UnknownHostException) {
            pa.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return ja.b_2.b_3(500, null, 0L)
        } catch (e3: Pc.c_2) {
            pa.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return ja.b_2.b_3(400, null, 0L)
        } catch (e4: IOException) {
            pa.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return ja.b_2.b_3(400, null, 0L)
        }

        // Reading the status happens outside the try, so an IOException here reaches the caller
        // instead of being mapped to a status.
        val responseCode = connection.responseCode
        val connTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(connTag, 4)) {
            Log.i(connTag, String.format("Status Code: %d", responseCode))
        }

        val contentType = connection.getHeaderField("Content-Type")
        pa.a_2.a("CctTransportBackend", "Content-Type: %s", contentType)

        val contentEncoding = connection.getHeaderField("Content-Encoding")
        pa.a_2.a("CctTransportBackend", "Content-Encoding: %s", contentEncoding)
        // Redirect statuses are tested first. Only 200 reads a body, and the gzip decoding of that
        // body depends on the response's own Content-Encoding.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return ja.b_2.b_3(responseCode, null, 0L)
            }

            return connection.inputStream.use { inputStream ->
                (if (isGzipped(connection)) GZIPInputStream(inputStream) else inputStream).use { stream ->
                    val reader = BufferedReader(InputStreamReader(stream))
                    // The parsed value's a becomes the third field of the response. Redirect and
                    // error responses carry 0 there.
                    val parser = ka.E_2.a(reader)
                    ja.b_2.b_3(responseCode, null, parser.a)
                }
            }
        } else {
            // A missing Location header makes the URL constructor throw MalformedURLException, an
            // IOException, to the caller.
            val resultUrl = URL(connection.getHeaderField("Location"))

            return ja.b_2.b_3(responseCode, resultUrl, 0L)
        }
    }

    /**
     * A registration_id value is returned first, then an unregistered value. If neither key is
     * present, an error value becomes an IOException, with RST mapped to INSTANCE_ID_RESET. A null
     * result, or a bundle with none of the three keys, gives SERVICE_NOT_AVAILABLE.
     */
    @Throws(IOException::class)
    override fun g(task: Task<*>): Any? {
        val bundle: BaseBundle? = task.i() as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var result = bundle.getString("registration_id")
        if (result == null) {
            result = bundle.getString("unregistered")
            if (result == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return result
    }

    /**
     * Runs on task completion. Kind 1 passes the captured Intent to O_2.b and kind 2 calls d(null)
     * on the holder's b. Any other kind cancels the scheduled future without interrupting it if it
     * is already running.
     */
    override fun h(task: Task<*>) {
        when (kind) {
            1 -> O_2.b(target as Intent)
            2 -> (target as S_2.a_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun i(scopeEvent: io.sentry.S_2) {
        when (kind) {
            11 -> {
                val listener = target as io.sentry.android.core.K_2
                // The start time is recorded once. While listener.a is 0, the first scope whose
                // session has a start date stores that date's milliseconds in a and sets b to
                // true. Later calls see a non-zero a and skip.
                if (listener.a.get() == 0L) {
                    val session = (scopeEvent as b1_2).k
                    if (session != null) {
                        if ((session.a?.clone() as Date?) != null) {
                            val startDate = session.a?.clone() as Date?
                            listener.a.set(startDate!!.time)
                            listener.b.set(true)
                        }
                    }
                }
            }
            12 -> {
                val flag = target as AtomicBoolean
                // The flag is set only when the scope has a session with a start date, and nothing
                // here clears it again.
                val session = (scopeEvent as b1_2).k
                if (session != null) {
                    if ((session.a?.clone() as Date?) != null) {
                        flag.set(true)
                    }
                }
            }
            13 -> {
                val detector = target as io.sentry.android.core.internal.gestures.d_2
                val scope = scopeEvent as b1_2
                // Under the scope's m lock, scope.a() runs only when the scope's a is the same
                // object as detector.e. A value set by any other source is left in place.
                synchronized(scope.m) {
                    if (scope.a === detector.e) {
                        scope.a()
                    }
                }
            }

            14 -> {
                val strategy = target as io.sentry.android.replay.capture.p
                // Hands the strategy's id to the scope's c.
                val replayId = strategy.i()
                (scopeEvent as b1_2).c(replayId)
            }
            else -> {
                val strategy = target as io.sentry.android.replay.capture.A_2
                val replayId = strategy.i()
                val scope = scopeEvent as b1_2
                scope.c(replayId)
                // The scope's c is read after the replay id is set. The name is derived through
                // gj.C_2.V with '.', and it is null when c is unset.
                val screen = scope.c
                val screenName = if (screen != null) gj.C_2.V('.', screen, screen) else null
                val delegate = strategy.m
                // getAndSet swaps atomically, so only a call that changes the stored name sends an
                // m_2 notice with the old and new names. String inequality compares content, so
                // repeating an equal name sends nothing.
                val previous = delegate.a.getAndSet(screenName)
                if (previous != screenName) {
                    delegate.a(
                        io.sentry.android.replay.capture.m_2(
                            delegate.`val$c`,
                            previous,
                            screenName,
                            delegate.`val$d`,
                            delegate.`val$e`
                        )
                    )
                }
            }
        }
    }

    override fun j(display: Display?) {
        val helper = target as j6.m_2
        if (display != null) {
            // Frame duration in nanoseconds, with the lower bound at 80% of it.
            helper.k = (1E09 / display.refreshRate).toLong()
            // At 60 Hz, k is 16,666,666 ns and l is 16,666,666 * 80 / 100 = 13,333,332 ns.
            // Multiplying before dividing keeps the integer result exact.
            helper.l = helper.k * 80L / 100L
        } else {
            S5.v_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields get the same constant, so no value from an earlier display survives.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as gc.k_2
        val h = delegate.h
        // Applies only when delegate.h is non-null and gc.l_2.a rejects it. Enabled exploration
        // sets View.IMPORTANT_FOR_ACCESSIBILITY_NO (2), and disabled exploration sets
        // IMPORTANT_FOR_ACCESSIBILITY_YES (1).
        if (h != null && !gc.l_2.a(h)) {
            delegate.d.setImportantForAccessibility(if (enabled) 2 else 1)
        }
    }
}
