// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: accounts, tokens,
// profile (/v1/auth/*, /v1/google/*, /v1/user/*).
package stub.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val USERNAME = Regex("^[a-zA-Z0-9_]{5,25}$")

internal fun BackendServer.accountRoutes() {
    any("/v1/auth/anonymous/") { r -> Reply.Json(r.state.issueTokens(r.state.newUser())) }

    post("/v1/auth/login/") { r ->
        val u = r.state.userByEmail(r.str("email"))
        val password = r.str("password").orEmpty()
        if (u?.passwordHash == null || u.passwordHash != r.state.hash(password)) throw ApiError(400, "Incorrect email or password")
        Reply.Json(r.state.issueTokens(u))
    }

    post("/v1/auth/register/") { r ->
        val email = r.str("email")?.trim().orEmpty()
        val password = r.str("password").orEmpty()
        if (!EMAIL.matches(email)) throw ApiError(400, "Enter a valid email address")
        if (r.state.userByEmail(email) != null) throw ApiError(400, "An account with this email already exists")
        if (password.length < 6) throw ApiError(400, "The password must be at least 6 characters")
        if (password != r.str("password_verify")) throw ApiError(400, "The passwords do not match")
        val u = r.register(email, "email", r.str("display_name")?.trim().orEmpty().ifEmpty { email.substringBefore('@') })
        u.passwordHash = r.state.hash(password)
        Reply.Json(r.state.issueTokens(u))
    }

    post("/v1/google/login/") { r ->
        val (email, _) = googleIdentity(r.str("token"))
        val u = r.state.userByEmail(email) ?: throw ApiError(404, "There is no Ayat account for this Google account")
        Reply.Json(r.state.issueTokens(u))
    }

    post("/v1/google/register/") { r ->
        val (email, name) = googleIdentity(r.str("token"))
        val existing = r.state.userByEmail(email)
        val u = when {
            existing == null -> r.register(email, "google", name).also { it.verified = true }
            existing.registerType == "google" -> existing
            else -> throw ApiError(400, "An account with this email already exists")
        }
        Reply.Json(r.state.issueTokens(u))
    }

    post("/v1/auth/check-email/") { r ->
        val u = r.state.userByEmail(r.str("email"))
        Reply.Json(j("is_available" to (u == null), "register_type" to (u?.registerType ?: "")))
    }

    // One path, two steps: the e-mail alone sends a code; e-mail, code and the new password set it and sign in.
    post("/v1/auth/forgot-password/") { r ->
        val st = r.state
        val u = st.userByEmail(r.str("email")) ?: throw ApiError(404, "There is no account with that email")
        val code = r.str("code")
        if (code == null) {
            val wait = st.setting("code_resend_seconds").toLong()
            val last = st.resetCodes[u.id]
            val left = last?.let { wait - java.time.Duration.between(it.sentAt, st.now()).seconds } ?: 0
            if (last == null || last.used || left <= 0) {
                val c = Code(st.newCode(), st.now())
                st.resetCodes[u.id] = c
                st.outbox += Mail(u.email!!, "Reset your password", c.code)
                return@post Reply.Json(j("message" to "We sent a code to ${u.email}", "remaining_time" to wait))
            }
            return@post Reply.Json(j("message" to "A code was already sent to ${u.email}", "remaining_time" to left))
        }
        val c = st.resetCodes[u.id]
        val fresh = c != null && !c.used && c.sentAt.plusSeconds(st.setting("code_ttl_seconds").toLong()).isAfter(st.now())
        if (!fresh || c!!.code != code.trim()) throw ApiError(400, "The code is wrong or has expired")
        val password = r.str("password").orEmpty()
        if (password.length < 6) throw ApiError(400, "The password must be at least 6 characters")
        if (password != r.str("password_verify")) throw ApiError(400, "The passwords do not match")
        c.used = true
        u.passwordHash = st.hash(password)
        if (u.registerType.isEmpty()) u.registerType = "email"
        st.revokeAll(u)
        Reply.Json(st.issueTokens(u))
    }

    post("/v1/auth/refresh-token/") { r ->
        val tokens = r.state.refresh(r.header("x-refresh-token")) ?: throw ApiError(401, "Refresh token is invalid or expired")
        Reply.Json(tokens)
    }

    any("/v1/auth/logout/") { r ->
        r.user()
        r.state.revoke(r.token())
        Reply.Json(null, "Signed out")
    }

    any("/v1/auth/delete-account/from-profile/") { r ->
        val u = r.registered()
        r.state.revokeAll(u)
        r.state.users.remove(u.id)
        Reply.Json(null, "Account deleted")
    }

    // The app asks for a verification mail.
    any("/v1/auth/verify-email/") { r ->
        val u = r.registered()
        if (u.verified) return@any Reply.Json(j("message" to "Your email is already verified", "remaining_time" to 0))
        val st = r.state
        val wait = st.setting("code_resend_seconds").toLong()
        val last = st.verifyCodes[u.id]
        val left = last?.let { wait - java.time.Duration.between(it.sentAt, st.now()).seconds } ?: 0
        if (left > 0) return@any Reply.Json(j("message" to "A verification link was already sent", "remaining_time" to left))
        val c = Code(st.newCode(), st.now())
        st.verifyCodes[u.id] = c
        st.outbox += Mail(u.email!!, "Verify your email", c.code)
        Reply.Json(j("message" to "We sent a verification link to ${u.email}", "remaining_time" to wait))
    }

    get("/v1/user/profile/") { r -> Reply.Json(profile(r.state, r.user())) }

    put("/v1/user/profile/") { r ->
        val u = r.registered()
        val b = r.obj()
        b.str("display_name")?.trim()?.let {
            if (it.length !in 2..25) throw ApiError(400, "The display name must be 2 to 25 characters")
            u.displayName = it
        }
        b.str("username")?.trim()?.let {
            if (!USERNAME.matches(it)) throw ApiError(400, "The username must be 5 to 25 letters, digits or _")
            if (!usernameFree(r.state, it, u)) throw ApiError(400, "This username is taken")
            u.username = it
        }
        b.str("avatar")?.let { a ->
            val avatars = r.state.content.obj("config").arr("avatars").map { it.asString }
            u.avatar = avatars.firstOrNull { a == it || a.endsWith(it) } ?: throw ApiError(400, "Unknown avatar")
        }
        b.str("email")?.trim()?.let {
            if (!EMAIL.matches(it)) throw ApiError(400, "Enter a valid email address")
            val other = r.state.userByEmail(it)
            if (other != null && other !== u) throw ApiError(400, "An account with this email already exists")
            if (!it.equals(u.email, true)) { u.email = it; u.verified = false; r.state.verifyCodes.remove(u.id) }
        }
        Reply.Json(profile(r.state, u), "Profile updated")
    }

    post("/v1/user/check-username/") { r ->
        val name = r.str("username")?.trim().orEmpty()
        Reply.Json(j("is_available" to (USERNAME.matches(name) && usernameFree(r.state, name, r.userOrNull()))))
    }

    post("/v1/user/change-password/") { r ->
        val u = r.registered()
        val old = r.str("old_password")
        if (u.passwordHash != null && (old == null || r.state.hash(old) != u.passwordHash)) throw ApiError(400, "The old password is wrong")
        val new = r.str("new_password").orEmpty()
        if (new.length < 6) throw ApiError(400, "The password must be at least 6 characters")
        u.passwordHash = r.state.hash(new)
        Reply.Json(null, "Password changed")
    }

    post("/v1/user/fcm/") { r ->
        val u = r.userOrNull()
        u?.fcmToken = r.str("token")
        Reply.Json(null, "Token stored")
    }

    any("/v1/user/notification/ack/") { r ->
        r.user().notification = null
        Reply.Json(null, "Acknowledged")
    }

    get("/v1/user/state/") { r ->
        val u = r.user()
        Reply.Json(j("id" to u.id, "is_registered" to u.registered, "state" to userStateName(u),
            "state_details" to r.state.catalog.activeLesson(u)?.let { l ->
                j("unit_id" to l.unitId, "skill_id" to l.skillId, "level_id" to l.levelId, "lesson_id" to l.id)
            }))
    }
}

internal fun userStateName(u: User) = if (u.introAnswers == null) "intro" else "learning_path"

/** Registers the caller's anonymous account when the request carries one (its progress stays), else a new one. */
private fun Req.register(email: String, type: String, name: String): User {
    val u = userOrNull()?.takeIf { !it.registered } ?: state.newUser()
    state.revokeAll(u)
    u.registered = true
    u.email = email
    u.registerType = type
    u.displayName = name.take(25)
    return u
}

private fun usernameFree(st: BackendState, name: String, me: User?) =
    st.users.values.none { it !== me && it.username.equals(name, true) }

/** The Google token the sign-in stand-in hands over: an ID token (JWT, e-mail and name in its payload). */
private fun googleIdentity(token: String?): Pair<String, String> {
    val t = token?.trim().orEmpty()
    if (t.isEmpty()) throw ApiError(400, "The Google token is missing")
    val payload = t.split('.').takeIf { it.size == 3 }?.let { parts ->
        runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')))).asJsonObject }.getOrNull()
    }
    val email = payload?.str("email") ?: throw ApiError(400, "The Google token is not valid")
    return email to (payload?.str("name") ?: email.substringBefore('@'))
}

internal fun profile(st: BackendState, u: User): JsonObject = j(
    "avatar" to u.avatar,
    "avatar_index" to st.content.obj("config").arr("avatars").map { it.asString }.indexOf(u.avatar).takeIf { it >= 0 },
    "created_at" to u.createdAt.toString(),
    "display_name" to u.displayName,
    "email" to u.email,
    "invite_link" to "ayatai://invite?user=${u.id}",
    "is_verified_email" to u.verified,
    "notification" to u.notification,
    "password" to (if (u.passwordHash != null) "********" else null),
    "username" to u.username,
)
