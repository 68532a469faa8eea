package app.network

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo

/**
 * The response that a remote call reads its result from.
 */
typealias ApiCallScope = HttpResponse

/** Reads the JSON body as [T]. */
suspend inline fun <reified T> ApiCallScope.apiCall(): T = body()

fun ApiCallScope.call(): HttpClientCall = call

fun ApiCallScope.status(): HttpStatusCode = status

val HttpStatusCode.code: Int
    get() = value

/** Reads the body as the given type; null for an empty body. */
suspend fun HttpClientCall.receive(info: TypeInfo): Any? = bodyNullable(info)

suspend fun HttpClientCall.execute(info: TypeInfo): Any? = bodyNullable(info)
