package ai.melrorex.android.shop

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import ir.evvozo.android.core.preferences.auth.AuthLocalTokenDataStore
import ir.evvozo.android.core.preferences.userState.UserStateDataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stub.backend.User

/** Opens the home tab for a learning-path user and reaches the counters of its top bar. */
object ShopDriver {
    /** The signed-in user on the backend stand-in. */
    internal fun user(): User = AppDriver.backend.state.let { st ->
        synchronized(st) { checkNotNull(st.userForToken(AppDriver.accessToken())) }
    }

    private val tokens get() = with(AuthLocalTokenDataStore) { RuntimeEnvironment.getApplication().dataStore }

    /**
     * A learning-path user with [setup] applied on the backend, on the main side (the home tab, or
     * what it opens first); [signedIn]: stored as signed in, as the sign-in screens leave it.
     */
    internal fun home(signedIn: Boolean = false, setup: User.() -> Unit = {}): MainActivity {
        AppDriver.learningPathUser()
        if (signedIn) runBlocking { tokens.updateData { it.copy(authenticationStatus = "AUTHENTICATED") } }
        // The streak notice is shown once a day per device; this user has not seen it yet.
        val store = with(UserStateDataStore) { RuntimeEnvironment.getApplication().dataStore }
        runBlocking { store.updateData { it.copy(lastVisitStreakModal = 0) } }
        synchronized(AppDriver.backend.state) { user().setup() }
        AppDriver.launchApp()
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        settle(Duration.ofSeconds(2))
        return main
    }

    /** Lets the app run for [time]. */
    fun settle(time: Duration = Duration.ofSeconds(1)) = AppDriver.idle(time)

    /** [AppDriver.awaitText] in half-second steps. */
    fun await(activity: Activity, text: String): Boolean {
        repeat(40) {
            if (AppDriver.screenText(activity).any { it.contains(text) }) return true
            settle(Duration.ofMillis(500))
        }
        return AppDriver.awaitText(activity, text, Duration.ZERO)
    }

    /** Scrolls the first scrolling list on screen to its item at [index]. */
    fun scrollTo(activity: Activity, index: Int) {
        AppDriver.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }

    /** The colour of the first text on screen that reads [text] exactly. */
    fun textColor(activity: Activity, text: String): Color {
        val node = AppDriver.nodes(activity).first { n -> AppDriver.texts(n).any { it == text } }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    /** The top bar's counters, left to right: daily streak, gem, XP, energy. */
    fun counters(main: MainActivity): List<String> = topBar(main).map { n -> n.children.flatMap(AppDriver::texts).joinToString() }

    /** Taps the top bar's counter at [index] (0 streak, 1 gem, 2 XP, 3 energy). */
    fun tapCounter(main: MainActivity, index: Int) {
        check(AppDriver.tap(topBar(main)[index]))
        settle()
    }

    private fun topBar(main: MainActivity) = AppDriver.nodes(main)
        .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { AppDriver.texts(it).isNotEmpty() } }
        .let { clickable -> clickable.filter { it.boundsInRoot.top == clickable.minOf { c -> c.boundsInRoot.top } } }
        .sortedBy { it.boundsInRoot.left }
}
