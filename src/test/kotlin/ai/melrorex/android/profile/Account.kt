package ai.melrorex.android.profile

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.evvozo.android.core.preferences.auth.AuthLocalTokenDataStore
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * Profile and leaderboard helpers over AppDriver: a registered user (a learning-path user registered
 * through the backend's HTTP API with e-mail and password, whose tokens the app then holds, as after
 * signing in), waiting for texts, and clicking what AppDriver.click can't tell apart (icon buttons,
 * a dialog's button named like the screen's).
 */
object Account {
    const val PASSWORD = "secret1"

    /** Registers a new user (learning path, signed in); returns its e-mail. */
    fun register(name: String = "Test Reader"): String {
        AppDriver.learningPathUser()
        AppDriver.closeAll()
        val email = "u${UUID.randomUUID().toString().take(8)}@example.com"
        val tokens = call("POST", "/v1/auth/register/", AppDriver.accessToken(),
            """{"email":"$email","password":"$PASSWORD","password_verify":"$PASSWORD","display_name":"$name"}""")
            .getAsJsonObject("data")
        val store = with(AuthLocalTokenDataStore) { RuntimeEnvironment.getApplication().dataStore }
        runBlocking {
            store.updateData {
                it.copy(accessToken = tokens["access_token"].asString, refreshToken = tokens["refresh_token"].asString,
                    authenticationStatus = "AUTHENTICATED")
            }
        }
        lastEmail = email
        return email
    }

    var lastEmail = ""

    /** Lets the app run for [time] (AppDriver.idle, which lays the windows out as it goes). */
    fun idle(time: Duration = Duration.ofMillis(500)) = AppDriver.idle(time)

    fun screenText(activity: Activity): List<String> = AppDriver.screenText(activity)

    /** Waits (up to 20 s of app time) until [condition] holds. */
    fun await(condition: () -> Boolean): Boolean {
        repeat(80) {
            if (condition()) return true
            idle(Duration.ofMillis(250))
        }
        return condition()
    }

    /** Waits until [text] is on screen. */
    fun await(activity: Activity, text: String): Boolean =
        await { screenText(activity).any { it.contains(text) } }.also { if (!it) println("\"$text\" not on screen: ${screenText(activity)}") }

    /** Clicks the node showing [text] (see AppDriver.click) once it shows. */
    fun click(activity: Activity, text: String): Boolean = await(activity, text) && AppDriver.click(activity, text).also { idle() }

    /** Types [text] into the [index]th text field. */
    fun type(activity: Activity, index: Int, text: String): Boolean = AppDriver.type(activity, index, text).also { idle() }

    /** Clicks the last node showing [text] (a dialog's button over the screen's), as a tap does. */
    fun clickLast(activity: Activity, text: String): Boolean {
        var node: SemanticsNode? = AppDriver.nodes(activity).lastOrNull { n -> AppDriver.texts(n).any { it == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return AppDriver.tap(node)
    }

    /** Clicks the [index]th clickable node that shows no text (an icon button), as a tap does. */
    fun clickIcon(activity: Activity, index: Int): Boolean {
        val node = AppDriver.nodes(activity).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).isEmpty()
        }.getOrNull(index)
        return AppDriver.tap(node)
    }

    private fun texts(node: SemanticsNode): List<String> = AppDriver.texts(node) + node.children.flatMap { texts(it) }

    /** Whether the node showing [text] can be clicked: it has a clickable, enabled ancestor. */
    fun enabled(activity: Activity, text: String): Boolean {
        var node: SemanticsNode? = AppDriver.nodes(activity).firstOrNull { n -> AppDriver.texts(n).any { it == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Starts the app as the home screen does and opens the bottom-bar tab titled [tab]. */
    fun openTab(tab: String): MainActivity {
        AppDriver.launchApp()
        val main = AppDriver.followToFirstScreen() as MainActivity
        check(click(main, tab)) { "no $tab tab" }
        return main
    }

    /** Calls the backend as the signed-in app would; the reply's JSON envelope. */
    fun call(method: String, path: String, token: String? = AppDriver.accessToken(), body: String? = null): JsonObject =
        JsonParser.parseString(AppDriver.call(method, path, token, body)).asJsonObject
}
