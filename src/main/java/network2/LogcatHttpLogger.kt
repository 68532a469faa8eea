/*
 * A Ktor logger that writes each HTTP log line to Logcat at debug level.
 */
package network2

import android.util.Log
import io.ktor.client.plugins.logging.Logger

class LogcatHttpLogger : Logger {
    override fun log(message: String) {
        Log.d("Quran Listening HTTP call", message)
    }
}
