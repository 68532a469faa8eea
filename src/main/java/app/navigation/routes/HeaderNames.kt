package app.navigation.routes

import io.ktor.http.HttpHeaders

/**
 * Names of the headers the app's requests carry.
 */
object HeaderNames {
    const val TOKEN = HttpHeaders.Authorization
    const val LANGUAGE = HttpHeaders.AcceptLanguage
    const val contentType = HttpHeaders.ContentType
    const val contentLength = HttpHeaders.ContentLength
    const val cookie = HttpHeaders.Cookie
}
