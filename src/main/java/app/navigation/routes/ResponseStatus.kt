package app.navigation.routes

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

/**
 * A response counts as a success for any 2xx status.
 */
object ResponseStatus {
    fun isSuccess(status: HttpStatusCode): Boolean = status.isSuccess()
}
