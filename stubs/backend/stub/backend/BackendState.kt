// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: its in-memory state.
package stub.backend

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.Duration
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID

/** One account: anonymous until it registers (with e-mail and password, or Google). */
internal class User(val id: String, now: Instant, startGem: Int, startEnergy: Int) {
    var registered = false
    var email: String? = null
    var passwordHash: String? = null
    var registerType = ""
    var displayName = ""
    var username: String? = null
    var avatar: String? = null
    var verified = false
    val createdAt: Instant = now
    var zone: ZoneId = ZoneId.systemDefault()
    var fcmToken: String? = null
    var notification: JsonObject? = null

    // learning
    var introAnswers: List<Pair<Int, Int>>? = null
    val completedLessons = LinkedHashSet<Int>()
    val transitionShown = HashSet<Int>()
    val sessions = HashMap<String, Session>()
    var lessonCount = 0
    var learnedSeconds = 0.0

    // activity
    var xp = 0
    var gem = startGem
    var energy = startEnergy
    var energyAt: Instant = now
    var freeze = 0
    val xpByDay = TreeMap<LocalDate, Int>()
    val activeDays = TreeSet<LocalDate>()
    val frozenDays = TreeSet<LocalDate>()
    var settledUntil: LocalDate? = null
    var missedDay: LocalDate? = null
    var streakEnded = false
    var freezeNotice = false

    // leagues
    var league = 1
    var leagueWeek: LocalDate? = null
    var previousLeague: JsonObject? = null

    // listening
    val bookmarks = LinkedHashMap<Int, Pair<Int, Instant>>()
    val favorites = LinkedHashMap<Pair<Int, Int>, Instant>()
    val listened = LinkedHashSet<Pair<Int, Int>>()
    var quranPosition: Pair<Int, Int>? = null
}

internal class Token(val access: String, val refresh: String, val userId: String, var expiresAt: Instant)

internal class Code(val code: String, val sentAt: Instant, var used: Boolean = false)

internal class BackendState(val content: JsonObject) {
    val settings: JsonObject = content.obj("settings")
    val catalog = Catalog(content)
    val users = LinkedHashMap<String, User>()
    private val byAccess = HashMap<String, Token>()
    private val byRefresh = HashMap<String, Token>()
    val resetCodes = HashMap<String, Code>()
    val verifyCodes = HashMap<String, Code>()
    val events = mutableListOf<JsonObject>()
    val outbox = mutableListOf<Mail>()
    var updateMode = UpdateMode.NONE
    var clockOffset: Duration = Duration.ZERO
    private val random = SecureRandom()

    fun now(): Instant = Instant.now().plus(clockOffset)
    fun today(u: User): LocalDate = LocalDate.ofInstant(now(), u.zone)
    fun setting(key: String) = settings.int(key)

    fun newUser(): User = User(UUID.randomUUID().toString(), now(), setting("start_gem"), setting("start_energy"))
        .also { users[it.id] = it }

    fun userByEmail(email: String?): User? =
        email?.trim()?.let { e -> users.values.firstOrNull { it.registered && it.email.equals(e, true) } }

    fun userForToken(access: String?): User? {
        val t = byAccess[access ?: return null] ?: return null
        return if (t.expiresAt.isAfter(now())) users[t.userId] else null
    }

    fun issueTokens(u: User): JsonObject {
        val t = Token("at-" + secret(), "rt-" + secret(), u.id, now().plusSeconds(setting("token_ttl_seconds").toLong()))
        byAccess[t.access] = t
        byRefresh[t.refresh] = t
        return j("access_token" to t.access, "refresh_token" to t.refresh)
    }

    /** A refresh token is good once: it gives a new pair and retires the old one. */
    fun refresh(refresh: String?): JsonObject? {
        val t = byRefresh.remove(refresh ?: return null) ?: return null
        byAccess.remove(t.access)
        return users[t.userId]?.let { issueTokens(it) }
    }

    fun revoke(access: String?) {
        byAccess.remove(access)?.let { byRefresh.remove(it.refresh) }
    }

    fun revokeAll(u: User) {
        byAccess.values.filter { it.userId == u.id }.forEach { byAccess.remove(it.access); byRefresh.remove(it.refresh) }
    }

    fun expireTokens() {
        byAccess.values.forEach { it.expiresAt = now().minusSeconds(1) }
    }

    fun secret(): String = ByteArray(18).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun newCode(): String = "%06d".format(random.nextInt(1_000_000))

    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
}
