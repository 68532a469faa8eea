package app.base

import io.ktor.client.request.url

/**
 * Points a request at its endpoint; the method the request already holds is kept.
 */
object RequestResult {
    fun complete(request: CallbackRegistrar, url: String) {
        request.url(url)
    }

    fun save(request: CallbackRegistrar, url: String) = complete(request, url)
}
