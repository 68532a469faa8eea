package ai.melrorex.android.start.backend

import stub.backend.BackendServer

/**
 * The backend stand-in of a test run: started once per JVM, before any Application; the app's
 * base-URL setting (`ayat.base.url`) points at it and its Sentry DSN setting (`ayat.sentry.dsn`)
 * is empty, so Sentry sends nothing. AppTestRunner keeps this package out of Robolectric's
 * sandbox, so the runner and the tests share this one server.
 */
object TestBackend {
    val server: BackendServer by lazy {
        System.setProperty("ayat.sentry.dsn", "")
        BackendServer().also { server ->
            server.verbose = true
            System.setProperty("ayat.base.url", server.start(0))
        }
    }
}
