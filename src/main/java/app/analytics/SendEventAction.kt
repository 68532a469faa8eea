/*
 * Posts one event by key and params, then cancels the given job whether posting returns or throws.
 */
package app.analytics

import domain.logging.PostLogEventUseCase
import kotlinx.coroutines.Job as u_2

class SendEventAction(
    private val analytics: PostLogEventUseCase,
    private val key: String,
    private val params: Map<String, String>,
    private val job: u_2,
) {

    suspend fun send() {
        try {
            analytics(key, params)
        } finally {
            job.cancel(null)
        }
    }
}
