package ai.melrorex.android.home

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import android.app.Activity
import ir.evvozo.android.core.preferences.userState.UserStateDataStore
import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import stub.backend.User

/** Home-tab helpers over AppDriver. */
object HomeDriver {
    /** Waits (up to [timeout] of app time) until [text] is on screen. */
    fun await(activity: Activity, text: String, timeout: Duration = Duration.ofSeconds(20)): Boolean {
        var waited = 0L
        while (waited <= timeout.toMillis()) {
            if (AppDriver.screenText(activity).any { it.contains(text) }) return true
            AppDriver.idle(Duration.ofMillis(250))
            waited += 250
        }
        println("\"$text\" not on ${activity.javaClass.simpleName}'s screen: ${AppDriver.screenText(activity)}")
        return false
    }

    /** Lets the app run for [time]. */
    fun settle(time: Duration = Duration.ofSeconds(1)) = AppDriver.idle(time)

    /** Clicks the node showing [text] once it is there, and lets the app settle. */
    fun click(activity: Activity, text: String): Boolean =
        (await(activity, text) && AppDriver.click(activity, text)).also { settle() }

    /**
     * A learning-path user (with [setup] applied to it on the backend) in the app from its start, on the home tab
     * once it [shows] its path.
     */
    internal fun home(shows: String = "Meet the letters", setup: User.() -> Unit = {}): MainActivity {
        AppDriver.learningPathUser()
        // That first start already marked today's streak notice as shown; the user has seen none yet.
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
