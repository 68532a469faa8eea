package app.navigation.routes

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Header and method presets that requests apply before their endpoint is set.
 */
object RequestHeaders {
    /** For HttpRequestBuilder.headers(...): the body is JSON. */
    val JSON: HeadersBuilder.() -> Unit = {
        set(HttpHeaders.ContentType, ContentType.Application.Json.toString())
    }

    /** For request.apply(...): a POST with a JSON body. */
    val value: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.Post
        contentType(ContentType.Application.Json)
    }

    /** For request.apply(...): a PUT with a JSON body. */
    val Put: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.Put
        contentType(ContentType.Application.Json)
    }
}
