package app.base

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 * The request that a remote call fills before the client sends it.
 */
typealias CallbackRegistrar = HttpRequestBuilder

/** Declares the type of [HttpRequestBuilder.body], so the JSON converter can write it. */
inline fun <reified T> CallbackRegistrar.onJson() {
    setBody(body, typeInfo<T>())
}

/** Finishes a request that sends a body: a POST to [url]. */
fun CallbackRegistrar.complete(url: String) {
    method = HttpMethod.Post
    url(url)
}
