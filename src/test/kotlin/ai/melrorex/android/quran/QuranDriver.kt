package ai.melrorex.android.quran

import ai.melrorex.android.BaseAyatApplication
import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import android.app.Activity
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import app.player.PlayerViewModel
import app.quran.listening.core.local.setting.model.SettingsLocalDTO
import ir.evvozo.android.core.preferences.lanraRex.model.LanraRexLocalDTO
import java.time.Duration
import kotlinx.coroutines.runBlocking
import listeningsettingsstore.ListeningSettingsDataStore
import listeningstore.LanraRexDataStore
import listening.LanraRexViewModel
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Quran-tab helpers over AppDriver. Also reaches what the screen doesn't show as text: the app's
 * one player and the reader's view model.
 */
object QuranDriver {
    fun idle(time: Duration = Duration.ofMillis(500)) = AppDriver.idle(time)

    fun screenText(activity: Activity): List<String> = AppDriver.screenText(activity)

    /** Waits (up to [timeout] of app time) until [condition] holds. */
    fun await(timeout: Duration = Duration.ofSeconds(20), condition: () -> Boolean): Boolean {
        var waited = 0L
        while (waited <= timeout.toMillis()) {
            if (condition()) return true
            idle(Duration.ofMillis(250))
            waited += 250
        }
        return false
    }

    fun await(activity: Activity, text: String): Boolean = await { screenText(activity).any { it.contains(text) } }
        .also { if (!it) println("\"$text\" not on screen: ${screenText(activity)}") }

    /** Clicks the node showing [text] once it is there. */
    fun click(activity: Activity, text: String): Boolean =
        await(activity, text) && AppDriver.click(activity, text).also { idle() }

    /**
     * The Quran tab's local settings as on a fresh install (no reciter chosen), with the first-visit intro
     * sheet seen or not: the app's DataStores are one per process, so they outlive a test in this JVM.
     */
    fun freshSettings(introSeen: Boolean) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        with(LanraRexDataStore) { app.dataStore }.updateData { LanraRexLocalDTO(isSeenIntro = introSeen.takeIf { it }) }
        with(ListeningSettingsDataStore) { app.dataStore }.updateData { SettingsLocalDTO() }
    }

    /** A learning-path user's app from its start, on the Quran tab (with the intro sheet seen unless [intro]). */
    fun quranTab(intro: Boolean = false): MainActivity {
        freshSettings(introSeen = !intro)
        AppDriver.learningPathUser()
        AppDriver.launchApp()
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(click(main, "Quran"))
        return main
    }

    /** The reader on the surah that a search for [query] lists as [name]. */
    fun openSurah(query: String, name: String): MainActivity {
        val main = quranTab()
        assertTrue(await(main, "Bismillāhir"))
        assertTrue(topBarButton(main, 0))
        assertTrue(AppDriver.type(main, 0, query))
        assertTrue(click(main, name))
        return main
    }

    /** Drags a finger [dx] pixels across the middle of the screen (negative: to the left), as a swipe does. */
    fun swipe(activity: Activity, dx: Float) {
        val root = activity.window.decorView
        val (x, y) = root.width / 2f - dx / 2 to root.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x + dx * step / 10, y, 0)
            .apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
        idle(Duration.ofSeconds(1))
    }

    /** Runs [action] and gives the media id of the first item the app's player then plays (null if none comes). */
    fun firstPlayed(action: () -> Unit): String? {
        val player = player.getPlayer()
        var first: String? = null
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && first == null) first = player.currentMediaItem?.mediaId
            }
        }
        player.addListener(listener)
        action()
        await { first != null }
        player.removeListener(listener)
        return first
    }

    /** Presses and holds the node showing [text] (a row with a long-press gesture and no semantics action), as a finger does. */
    fun longPress(activity: Activity, text: String): Boolean {
        if (!await(activity, text)) return false
        val node = AppDriver.nodes(activity).first { n -> AppDriver.texts(n).any { it.contains(text) } }
        val center = node.boundsInWindow.center
        val root = activity.window.decorView
        val time = android.os.SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0).apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN }
        root.dispatchTouchEvent(down)
        // The gesture's timeout runs on the coroutines' default delay (wall-clock time), so hold for real time.
        val until = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < until) idle(Duration.ofMillis(100))
        val up = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, up, MotionEvent.ACTION_UP, center.x, center.y, 0))
        idle()
        return true
    }

    /** Taps the clickable node without text that [pick] chooses among them (icon buttons carry no label). */
    fun clickIcon(activity: Activity, pick: (List<SemanticsNode>) -> SemanticsNode?): Boolean {
        val icons = AppDriver.nodes(activity).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInWindow.width > 0 &&
                n.boundsInWindow.left >= 0 && n.boundsInWindow.right <= activity.window.decorView.width
        }
        val action = pick(icons)?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        action()
        idle()
        return true
    }

    /** The player bar's buttons, left to right: repeat, previous, play/pause, next, speed. */
    private fun playerButtons(nodes: List<SemanticsNode>) =
        nodes.groupBy { it.boundsInWindow.top }.values.firstOrNull { it.size == 5 }?.sortedBy { it.boundsInWindow.left }

    fun playerButton(activity: Activity, index: Int): Boolean = clickIcon(activity) { playerButtons(it)?.get(index) }

    /** The top bar's icon buttons: 0 search, 1 more (the listening settings). */
    fun topBarButton(activity: Activity, index: Int): Boolean = clickIcon(activity) { nodes ->
        nodes.filter { it.boundsInWindow.top < 20f }.sortedBy { it.boundsInWindow.left }.getOrNull(index)
    }

    fun route(main: MainActivity): String = main.navigationManager.navController.currentDestination?.route.orEmpty()

    /** The backend's answer to the signed-in user's GET [path] (as the app would get it). */
    fun get(path: String): String = AppDriver.call("GET", path, AppDriver.accessToken(), null)

    private val singleton get() = (RuntimeEnvironment.getApplication() as BaseAyatApplication).generatedComponent()

    /** The app's one audio player (the singleton component's provider is internal to the main code, so read by name). */
    val player: PlayerViewModel
        get() = (singleton.javaClass.getField("provideAudioPlayerManagerProvider").get(singleton) as javax.inject.Provider<*>).get() as PlayerViewModel

    val reader: LanraRexViewModel get() = checkNotNull(player.pagerViewModel) { "the reader is not open" }
}
