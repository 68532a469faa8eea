// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: the server, its API and main.
package stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.ZoneId
import java.util.concurrent.Executors

/**
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server written from the app's requests
 * and DTOs (paths from ApiEndpoints, AuthRemoteService, ProfileRemoteService, LeaderboardRemoteDataSource,
 * ShopPackRemoteSource, UserStatusRepository, IntroRemoteService, LogService, TokenInterceptor; field names from the
 * DTOs' @SerializedName). State lives in memory; the content (units, lessons, intro, store, leagues, help pages,
 * surahs) comes from stubs/backend/content.json. Every answer is computed from the state and wrapped in the app's
 * envelope {data, message, meta_data}; errors use the same envelope with a 4xx status.
 *
 * Start: `java -cp ... stub.backend.BackendServer [port] [content.json]` (port 0 picks a free one; also the system
 * properties backend.port and backend.content); it prints its base URL. Tests start it in-process with
 * `BackendServer().start(0)` and point the app's base-URL setting at the URL it returns.
 */
class BackendServer(contentFile: File? = null) {
    internal val state = BackendState(JsonParser.parseString((contentFile ?: locateContent()).readText()).asJsonObject)
    private var server: HttpServer? = null
    private val routes = mutableListOf<Route>()

    /** The server's own base URL (no trailing slash); every base_url of /v1/config/ points here. */
    @Volatile
    var baseUrl: String = ""
        private set

    /** Prints one line per request when set (the main sets it). */
    var verbose = false

    init {
        configRoutes(); accountRoutes(); learningRoutes(); activityRoutes(); listeningRoutes()
        get("/media/([^/]+)") { r -> Reply.Raw(Media.render(r.groups[0])) }
    }

    /** Listens on 127.0.0.1:[port] (0 picks a free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- API for tests and runs ----

    /** The bodies the app POSTed to /v1/event/, oldest first, each with the sender's user id and the time. */
    fun events(): List<JsonObject> = synchronized(state) { state.events.map { it.deepCopy() } }

    private val requests = mutableListOf<String>()

    /** Every request so far as "METHOD path", oldest first. */
    fun requests(): List<String> = synchronized(requests) { requests.toList() }

    /** Whether /v1/config/ announces a forced or an optional update for this run. */
    var updateMode: UpdateMode
        get() = state.updateMode
        set(value) = synchronized(state) { state.updateMode = value }

    /** Expires every access token, so the next call gets a 401. */
    fun expireAllTokens() = synchronized(state) { state.expireTokens() }

    /** The mails the server "sent" (password reset and e-mail verification codes), oldest first. */
    fun outbox(): List<Mail> = synchronized(state) { state.outbox.toList() }

    fun lastCode(email: String): String? = outbox().lastOrNull { it.to.equals(email.trim(), true) }?.code

    /** Moves the server's clock (streaks, energy refill, leagues, code expiry). */
    fun advanceClock(by: Duration) = synchronized(state) { state.clockOffset = state.clockOffset.plus(by) }

    fun userId(email: String): String? = synchronized(state) { state.userByEmail(email)?.id }

    // ---- routing ----

    internal fun route(method: String?, pattern: String, handler: (Req) -> Reply) {
        routes += Route(method, Regex(pattern.trimEnd('/') + "/?"), handler)
    }

    internal fun get(pattern: String, handler: (Req) -> Reply) = route("GET", pattern, handler)
    internal fun post(pattern: String, handler: (Req) -> Reply) = route("POST", pattern, handler)
    internal fun put(pattern: String, handler: (Req) -> Reply) = route("PUT", pattern, handler)
    internal fun any(pattern: String, handler: (Req) -> Reply) = route(null, pattern, handler)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.replace(Regex("/{2,}"), "/")
        synchronized(requests) { requests += "${ex.requestMethod} $path" }
        var status = 200
        var bytes: ByteArray
        var type = "application/json; charset=utf-8"
        try {
            val reply = try {
                val matches = routes.mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
                val (r, m) = matches.firstOrNull { it.first.method == null || it.first.method == ex.requestMethod }
                    ?: throw ApiError(if (matches.isEmpty()) 404 else 405, if (matches.isEmpty()) "Not found" else "Method not allowed")
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) null else try {
                    JsonParser.parseString(text)
                } catch (e: Exception) {
                    throw ApiError(400, "Malformed JSON body")
                }
                val req = Req(this, ex, body, m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") })
                synchronized(state) { r.handler(req) }
            } catch (e: ApiError) {
                Reply.Json(null, e.message, status = e.status)
            }
            when (reply) {
                is Reply.Raw -> { bytes = reply.bytes; type = reply.type }
                is Reply.Json -> {
                    status = reply.status
                    val envelope = JsonObject()
                    envelope.add("data", absolute(toJson(reply.data)))
                    envelope.add("message", toJson(reply.message))
                    envelope.add("meta_data", absolute(toJson(reply.meta)))
                    bytes = gson.toJson(envelope).toByteArray()
                }
            }
        } catch (e: Exception) {
            status = 500
            bytes = gson.toJson(j("data" to null, "message" to "Server error: $e", "meta_data" to null)).toByteArray()
        }
        if (verbose) println("${ex.requestMethod} ${ex.requestURI} -> $status")
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Content paths that start with /media/ are served here; answers carry them as absolute URLs. */
    private fun absolute(e: JsonElement): JsonElement = when {
        e is JsonPrimitive && e.isString && e.asString.startsWith("/media/") -> JsonPrimitive(baseUrl + e.asString)
        e is JsonObject -> JsonObject().also { o -> e.entrySet().forEach { (k, v) -> o.add(k, absolute(v)) } }
        e is JsonArray -> JsonArray().also { a -> e.forEach { a.add(absolute(it)) } }
        else -> e
    }

    // ---- config, help pages, events ----

    private fun configRoutes() {
        get("/v1/config/") { _ ->
            val c = state.content.obj("config")
            val base = j("auth" to baseUrl, "core" to baseUrl, "mohaseb" to baseUrl, "log" to baseUrl,
                "pellekan" to baseUrl, "tanzil" to baseUrl)
            fun update(key: String, on: Boolean) = c.obj(key).deepCopy().apply { addProperty("enable", on) }
            val data = j("base_url" to base,
                "force_update" to update("force_update", state.updateMode == UpdateMode.FORCE),
                "optional_update" to update("optional_update", state.updateMode == UpdateMode.OPTIONAL),
                "sentry" to j("dsn" to c.str("sentry_dsn")),
                "pages" to c.arr("pages"), "avatars" to c.arr("avatars"), "donation" to c.obj("donation"))
            c.obj("leaderboard").entrySet().forEach { (k, v) -> data.add(k, v) }
            Reply.Json(data, meta = j("pages" to c.arr("pages")))
        }
        val help = state.content.obj("help")
        get("/v1/help-and-support/faq/") { Reply.Json(help.arr("faq")) }
        get("/v1/help-and-support/follow-us/") { Reply.Json(help.arr("follow_us")) }
        get("/v1/help-and-support/privacy-policy/") { Reply.Json(help.str("privacy_policy")) }
        get("/v1/help-and-support/terms-of-service/") { Reply.Json(help.str("terms_of_service")) }
        post("/v1/event/") { r ->
            state.events += j("user_id" to r.userOrNull()?.id, "received_at" to state.now().toString(), "body" to r.body)
            Reply.Json(null, "Event stored")
        }
    }

    companion object {
        /** `stub.backend.BackendServer [port] [content.json]`: prints the base URL and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.getOrNull(0) ?: System.getProperty("backend.port") ?: "0").toInt()
            val content = (args.getOrNull(1) ?: System.getProperty("backend.content"))?.let { File(it) }
            val backend = BackendServer(content)
            backend.verbose = true
            System.getProperty("backend.update")?.let { backend.updateMode = UpdateMode.valueOf(it.uppercase()) }
            println(backend.start(port))
            Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
            Thread.currentThread().join()
        }

        /** backend.content, else stubs/backend/content.json under the working directory or the build's directory. */
        internal fun locateContent(): File {
            System.getProperty("backend.content")?.let { return File(it) }
            val starts = listOfNotNull(File(System.getProperty("user.dir")).absoluteFile,
                runCatching { File(BackendServer::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull())
            for (start in starts) {
                var dir: File? = start
                while (dir != null) {
                    File(dir, "stubs/backend/content.json").takeIf { it.isFile }?.let { return it }
                    dir = dir.parentFile
                }
            }
            throw IllegalStateException("stubs/backend/content.json not found; set -Dbackend.content")
        }
    }
}

enum class UpdateMode { NONE, OPTIONAL, FORCE }

/** A mail the server would have sent: a password-reset or e-mail verification code. */
data class Mail(val to: String, val subject: String, val code: String)

internal class Route(val method: String?, val regex: Regex, val handler: (Req) -> Reply)

internal class ApiError(val status: Int, override val message: String) : RuntimeException(message)

internal sealed class Reply {
    class Json(val data: Any?, val message: String? = null, val meta: Any? = null, val status: Int = 200) : Reply()
    class Raw(val bytes: ByteArray, val type: String) : Reply() {
        constructor(pair: Pair<ByteArray, String>) : this(pair.first, pair.second)
    }
}

/** One request: body, path groups, headers, and the caller resolved from the Authorization header. */
internal class Req(val server: BackendServer, private val ex: HttpExchange, val body: JsonElement?, val groups: List<String>) {
    val state get() = server.state
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun obj(): JsonObject = body as? JsonObject ?: JsonObject()
    fun str(key: String): String? = obj().str(key)
    fun token(): String? = header("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

    fun zone(): ZoneId = runCatching { ZoneId.of(header("Time-Zone")) }.getOrDefault(ZoneId.systemDefault())

    fun userOrNull(): User? = state.userForToken(token())?.also { it.zone = zone() }

    fun user(): User = userOrNull() ?: throw ApiError(401, "Authentication credentials were not provided or have expired")

    fun registered(): User = user().also { if (!it.registered) throw ApiError(403, "Sign in to use this feature") }
}

// ---- JSON helpers ----

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), toJson(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    else -> gson.toJsonTree(v)
}

internal fun j(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }

internal fun JsonObject.obj(key: String): JsonObject = get(key) as? JsonObject ?: JsonObject()
internal fun JsonObject.arr(key: String): JsonArray = get(key) as? JsonArray ?: JsonArray()
internal fun JsonObject.objs(key: String): List<JsonObject> = arr(key).filterIsInstance<JsonObject>()
internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.int(key: String): Int = get(key)?.takeIf { it.isJsonPrimitive }?.let { p ->
    runCatching { p.asInt }.getOrNull() ?: p.asString.toIntOrNull()
} ?: 0
internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean
