package ai.melrorex.android.home

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import ir.evvozo.android.core.preferences.userState.UserStateDataStore
import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import stub.backend.User

/**
 * Home-tab helpers over AppDriver. Compose lays out changed content only when it draws, and no draw pass runs
 * here, so each read first lays out every Compose root of the app's windows (as Compose's own test rule does).
 */
object HomeDriver {
    /** Lays out the Compose content of every window (activity, dialogs, sheets). */
    fun layout() {
        val type = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = type.getDeclaredField("mViews").apply { isAccessible = true }
            .get(type.getMethod("getInstance").invoke(null)) as List<View>
        fun walk(view: View) {
            if (view is ViewRootForTest && view.isAttachedToWindow) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.toList().forEach(::walk)
    }

    fun screenText(activity: Activity): List<String> = layout().let { AppDriver.screenText(activity) }

    /** Waits (up to [timeout] of app time) until [text] is on screen. */
    fun await(activity: Activity, text: String, timeout: Duration = Duration.ofSeconds(20)): Boolean {
        var waited = 0L
        while (waited <= timeout.toMillis()) {
            if (screenText(activity).any { it.contains(text) }) return true
            AppDriver.idle(Duration.ofMillis(250))
            waited += 250
        }
        println("\"$text\" not on ${activity.javaClass.simpleName}'s screen: ${screenText(activity)}")
        return false
    }

    /** Lets the app run for [time], laid out every 100 ms (animations that follow positions move on). */
    fun settle(time: Duration = Duration.ofSeconds(1)) = repeat((time.toMillis() / 100).toInt()) {
        layout()
        AppDriver.idle(Duration.ofMillis(100))
    }

    /** Clicks the node showing [text] once it is there, and lets the app settle. */
    fun click(activity: Activity, text: String): Boolean =
        (await(activity, text) && AppDriver.click(activity, text)).also { settle() }

    /**
     * A learning-path user (with [setup] applied to it on the backend) in the app from its start, on the home tab
     * once it [shows] its path.
     */
    internal fun home(shows: String = "Meet the letters", setup: User.() -> Unit = {}): MainActivity {
        AppDriver.learningPathUser()
        // The streak notice shown today (by an earlier start in this test) is the install's: this user has seen none.
        runBlocking { with(UserStateDataStore) { RuntimeEnvironment.getApplication().dataStore }.updateData { UserStateLocalDTO() } }
        val state = AppDriver.backend.state
        synchronized(state) { checkNotNull(state.userForToken(AppDriver.accessToken())).setup() }
        AppDriver.launchApp()
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(await(main, shows))
        return main
    }

    /** The user's day on the backend. */
    internal val User.today: LocalDate get() = AppDriver.backend.state.today(this)

    fun route(main: MainActivity): String = main.navigationManager.navController.currentDestination?.route.orEmpty()
}
