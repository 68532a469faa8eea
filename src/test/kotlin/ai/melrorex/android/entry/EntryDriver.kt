package ai.melrorex.android.entry

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertTrue

/**
 * Entry-side helpers: accounts made on the backend stand-in, and the entry screens reached from the app's start.
 */
object EntryDriver {
    /** Waits (up to 20 s of app time) until [text] is on screen. */
    fun await(activity: Activity, text: String): Boolean {
        repeat(80) {
            if (AppDriver.screenText(activity).any { it.contains(text) }) return true
            AppDriver.idle(Duration.ofMillis(250))
        }
        println("\"$text\" not on ${activity.javaClass.simpleName}'s screen: ${AppDriver.screenText(activity)}")
        return false
    }

    /** Clicks the node showing [text] once it is there. */
    fun click(activity: Activity, text: String): Boolean = await(activity, text) && AppDriver.click(activity, text)

    /** Clicks the first clickable node after the one showing [text] (a button with an icon only, such as Google's). */
    fun clickAfter(activity: Activity, text: String): Boolean {
        if (!await(activity, text)) return false
        val nodes = AppDriver.nodes(activity)
        val at = nodes.indexOfFirst { n -> AppDriver.texts(n).any { it == text } }
        return AppDriver.tap(nodes.drop(at + 1).firstOrNull { SemanticsActions.OnClick in it.config })
    }

    private var count = 0

    /** A fresh e-mail address no account holds yet. */
    fun newEmail(): String = "entry${System.nanoTime()}-${++count}@example.com"

    /**
     * Registers [email] with [password] (or, with [google], with the Google account of that e-mail) on the backend
     * (as the app would), its intro finished; returns [email].
     */
    fun registeredAccount(email: String = newEmail(), password: String = "secret123", google: Boolean = false): String {
        val token = JsonParser.parseString(AppDriver.call("POST", "/v1/auth/anonymous/", null, null))
            .asJsonObject["data"].asJsonObject["access_token"].asString
        val tokens = JsonParser.parseString(if (google) AppDriver.call("POST", "/v1/google/register/", token, """{"token":"${googleIdToken(email)}"}""")
            else AppDriver.call("POST", "/v1/auth/register/", token,
            """{"email":"$email","display_name":"Entry","password":"$password","password_verify":"$password"}"""))
        val access = tokens.asJsonObject["data"].asJsonObject["access_token"].asString
        val questions = JsonParser.parseString(AppDriver.call("GET", "/v1/intro/get_questions/", access, null)).asJsonObject.getAsJsonArray("data")
        val answers = questions.joinToString(",", "[", "]") { q ->
            val question = q.asJsonObject
            """{"question_id":${question["id"].asInt},"answer_id":${question.getAsJsonArray("answers")[0].asJsonObject["id"].asInt}}"""
        }
        AppDriver.call("POST", "/v1/intro/submit/", access, answers)
        return email
    }

    /** An unsigned Google ID token for [email], as the sign-in stand-in hands one to the app. */
    private fun googleIdToken(email: String): String =
        listOf("""{"alg":"none"}""", """{"email":"$email"}""", "").joinToString(".") {
            java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray())
        }

    /** Whether the backend signs [email] in with [password]. */
    fun signsIn(email: String, password: String): Boolean = runCatching {
        AppDriver.call("POST", "/v1/auth/login/", null, """{"email":"$email","password":"$password"}""")
    }.isSuccess

    /** The signed-in user's state on the backend (intro, learning_path). */
    fun userState(): String = JsonParser.parseString(AppDriver.call("GET", "/v1/user/state/", AppDriver.accessToken(), null))
        .asJsonObject["data"].asJsonObject["state"].asString

    /** A new user's app from its start, on the welcome screen. */
    fun welcome(): EntryActivity {
        AppDriver.signOut()
        AppDriver.launchApp()
        val entry = AppDriver.followToFirstScreen() as EntryActivity
        assertTrue(await(entry, "Get started"))
        return entry
    }

    /** The sign-in screen, reached from the welcome screen. */
    fun signIn(): EntryActivity = welcome().also {
        assertTrue(click(it, "I already have an account"))
        assertTrue(await(it, "Welcome back"))
    }

    /**
     * The first screen of registration: a learning-path user (not registered) opens the leaderboard tab, whose
     * login button opens the entry side's sign-in promote screen, then "Create an account".
     */
    fun accountName(): EntryActivity {
        AppDriver.learningPathUser()
        AppDriver.closeAll()
        AppDriver.launchApp()
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(click(main, "Leaderboard"))
        assertTrue(click(main, "LOGIN"))
        val entry = AppDriver.follow(EntryActivity::class.java) as EntryActivity
        assertTrue(click(entry, "Create an account"))
        assertTrue(await(entry, "What should we call you"))
        return entry
    }

    /** The route the entry side shows. */
    fun route(entry: EntryActivity): String = entry.navigationManager.navController.currentDestination?.route.orEmpty()
}
