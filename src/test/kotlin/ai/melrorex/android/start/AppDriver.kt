package ai.melrorex.android.start

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.activities.splash.SplashActivity
import ai.melrorex.android.start.backend.TestBackend
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonParser
import ir.evvozo.android.core.preferences.auth.AuthLocalTokenDataStore
import ir.evvozo.android.core.preferences.auth.model.AuthLocalTokenDTO
import ir.evvozo.android.core.preferences.userState.UserStateDataStore
import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Drives the app the way Android starts it: the launcher activity (SplashActivity) is created and
 * resumed, the main looper runs (with the clock moving on) while the app talks to the backend
 * stand-in, and each activity the app starts is created in turn. It reads what is on screen
 * (Compose semantics and TextViews) and can draw it to a PNG.
 */
object AppDriver {
    val backend get() = TestBackend.server

    private val application get() = RuntimeEnvironment.getApplication()

    /** The app's stored tokens (the same DataStore the app uses). */
    private val tokenStore get() = with(AuthLocalTokenDataStore) { application.dataStore }

    fun accessToken(): String? = runBlocking { tokenStore.data.first().accessToken }

    /** Forgets the signed-in user, as a fresh install has none. */
    fun signOut() {
        runBlocking {
            tokenStore.updateData { AuthLocalTokenDTO() }
            // The notices already shown today (streak, milestone, XP) belong to the install, which outlives a test here.
            with(UserStateDataStore) { application.dataStore }.updateData { UserStateLocalDTO() }
        }
        idle(Duration.ofMillis(200))
    }

    /** Runs the main looper for [time] of app time in small steps, giving background work real time too. */
    fun idle(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time.toMillis()
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(50))
            layOut()
            Thread.sleep(10)
            left -= 50
        }
    }

    /**
     * Starts [intent]'s activity (created, started, resumed, visible). Frames come every 16 ms of
     * app time, as the main looper's clock moves, so an endless animation (a spinner) can't hold
     * the looper.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(application, type)): T {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()
        // The first frames come on time (the window's first one after 16 ms), as they would on a
        // device: the app waits 20 ms for its first composition before routing an intent.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) { looper.idleFor(Duration.ofMillis(1)) }
        return activity
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Closes the activities a test started and lets their last frame through, so Compose's frame
     * dispatcher (one per process) is left with no frame pending for the next test.
     */
    fun closeAll() {
        launched.forEach { controller -> runCatching { controller.pause().stop().destroy() } }
        launched.clear()
        idle(Duration.ofMillis(500))
    }

    /** Starts the launcher activity, as the home screen does. */
    fun launchApp(): SplashActivity {
        drainStartedActivities()
        return launch(SplashActivity::class.java)
    }

    /** Forgets the activities started so far (the restart AyatApplication asks for with no token among them). */
    fun drainStartedActivities() {
        val app = shadowOf(application)
        while (app.nextStartedActivity != null) Unit
    }

    /**
     * Waits (up to [timeout] of app time) for the app to start an activity of one of [types] and
     * starts it; null if none came.
     */
    fun follow(vararg types: Class<out Activity>, timeout: Duration = Duration.ofSeconds(30)): Activity? {
        val app = shadowOf(application)
        val passed = mutableListOf<String>()
        var waited = 0L
        while (waited < timeout.toMillis()) {
            val next = app.nextStartedActivity
            val type = types.firstOrNull { next?.component?.className == it.name }
            if (next != null && type != null) return launch(type, next)
            if (next == null) {
                idle(Duration.ofMillis(250))
                waited += 250
            } else {
                passed += next.component?.shortClassName.orEmpty()
            }
        }
        println("No ${types.joinToString { it.simpleName }} started in $timeout; started meanwhile: $passed")
        return null
    }

    /** Follows the start from the launcher to the first screen it reaches (entry or main side). */
    fun followToFirstScreen(): Activity? = follow(EntryActivity::class.java, MainActivity::class.java)

    /** Waits until [text] is on [activity]'s screen; returns whether it came. */
    fun awaitText(activity: Activity, text: String, timeout: Duration = Duration.ofSeconds(20)): Boolean {
        var waited = 0L
        while (waited < timeout.toMillis()) {
            if (screenText(activity).any { it.contains(text) }) return true
            idle(Duration.ofMillis(250))
            waited += 250
        }
        println("\"$text\" not on ${activity.javaClass.simpleName}'s screen: ${screenText(activity)}")
        return false
    }

    /** The texts on [activity]'s screen, top to bottom as the view and semantics trees hold them. */
    fun screenText(activity: Activity): List<String> {
        val viewTexts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) viewTexts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return (nodes(activity).flatMap { texts(it) } + viewTexts).filter { it.isNotBlank() }
    }

    /** Every Compose semantics node on [activity]'s screen (dialogs and sheets included), top to bottom. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            if (!view.isShown) return
            // No draw pass runs here, and Compose lays changed content out while drawing: lay it out first.
            if (view is ViewRootForTest) collect(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windowViews(activity).forEach(::walk)
        return nodes
    }

    /** Lays out the Compose content of every window: no draw pass runs here, and Compose lays changed content out while drawing. */
    private fun layOut() {
        fun walk(view: View) {
            if (view is ViewRootForTest && view.isAttachedToWindow) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        allWindowViews().forEach(::walk)
    }

    private fun allWindowViews(): List<View> {
        val type = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return (type.getDeclaredField("mViews").apply { isAccessible = true }
            .get(type.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** The activity's window and the windows of its dialogs, sheets and popups. */
    private fun windowViews(activity: Activity): List<View> {
        val views = allWindowViews()
        fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this
        return listOf(activity.window.decorView) +
            views.filter { it !== activity.window.decorView && it.isAttachedToWindow && it.context.owner() === activity }
    }

    /** The texts a node shows (its text, or what is typed into it). */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * Taps the first node showing [text] (or its nearest clickable ancestor) and lets the app run,
     * as a finger does once the node can be tapped (see [tap]): while it still opens or is disabled,
     * this waits up to [timeout] of app time; false where it can't be tapped.
     */
    fun click(activity: Activity, text: String, timeout: Duration = Duration.ofSeconds(3)): Boolean {
        var waited = 0L
        while (true) {
            var node: SemanticsNode? = nodes(activity).firstOrNull { n -> texts(n).any { it == text } }
                ?: nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            if (node == null || tappable(node) || waited >= timeout.toMillis()) return tap(node)
            idle(Duration.ofMillis(250))
            waited += 250
        }
    }

    private fun tappable(node: SemanticsNode) =
        node.size.width > 0 && node.size.height > 0 && SemanticsProperties.Disabled !in node.config

    /**
     * Taps [node] as a finger does, and lets the app run: only a clickable node with size that is
     * not marked disabled; false (nothing fired) for any other.
     */
    fun tap(node: SemanticsNode?): Boolean {
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        if (!tappable(node)) {
            println("Not tapped (no size or disabled): ${texts(node) + node.children.flatMap(::texts)} size=${node.size} disabled=${SemanticsProperties.Disabled in node.config}")
            return false
        }
        action()
        idle(Duration.ofMillis(500))
        return true
    }

    /** Types [text] into the [index]th text field on screen (replacing what it holds); false if there is none. */
    fun type(activity: Activity, index: Int, text: String): Boolean {
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index)
            ?: return false
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle(Duration.ofMillis(300))
        return true
    }

    /** Whether the clickable node that shows [text] is enabled; null if none shows it. */
    fun enabled(activity: Activity, text: String): Boolean? {
        var node: SemanticsNode? = nodes(activity).firstOrNull { n -> texts(n).any { it == text } } ?: return null
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Draws [activity]'s window into a PNG file; false where the host can't draw it. */
    fun screenshot(activity: Activity, file: File): Boolean = runCatching {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess

    /** Finishes the signed-in user's intro on the backend (the answers the survey screens would send). */
    fun finishIntro() {
        val token = accessToken() ?: error("no user yet")
        val questions = JsonParser.parseString(call("GET", "/v1/intro/get_questions/", token, null))
            .asJsonObject.getAsJsonArray("data")
        val answers = questions.joinToString(",", "[", "]") { q ->
            val question = q.asJsonObject
            val answer = question.getAsJsonArray("answers")[0].asJsonObject
            """{"question_id":${question["id"].asInt},"answer_id":${answer["id"].asInt}}"""
        }
        call("POST", "/v1/intro/submit/", token, answers)
    }

    /**
     * A user whose state is learning_path, signed in on the app: a new user (the splash takes an
     * anonymous token and opens the entry side), with the intro finished.
     */
    fun learningPathUser() {
        signOut()
        launchApp()
        checkNotNull(followToFirstScreen()) { "the app did not leave the splash" }
        finishIntro()
    }

    /** Calls the backend stand-in as the app does ([token] in the Authorization header); the answer's body. */
    fun call(method: String, path: String, token: String?, body: String?): String {
        val connection = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", it) }
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        check(connection.responseCode in 200..299) { "$method $path: ${connection.responseCode}" }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
