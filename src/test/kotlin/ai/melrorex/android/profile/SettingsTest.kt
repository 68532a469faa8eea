/*
 * Checks the profile tab's settings screen through the UI: signing out, preference switches that
 * outlive a restart, and help pages filled from the server. settings() opens the tab and the
 * settings screen through the first untitled clickable node and waits for the name "Settings
 * Reader", so each test registers that name first. back() pops the navigation stack directly, and
 * preferences are read from the screen's SettingsViewModel instead of from text.
 */
package ai.melrorex.android.profile

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.activities.splash.SplashActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import android.webkit.WebView
import app.profile.preferences.SettingsViewModel
import feature.preferences.PreferencesViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile tab's settings (P7-P9): sign out, preferences, help pages, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class SettingsTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    /** The settings screen of the signed-in user's profile tab. */
    private fun settings(): MainActivity {
        val main = Account.openTab("Profile")
        assertTrue(Account.await(main, "Settings Reader"))
        assertTrue(Account.clickIcon(main, 0))
        assertTrue(Account.await(main, "Sign out"))
        return main
    }

    private fun back(main: MainActivity) {
        // Pops one destination without a back button, then idles so the previous screen
        // recomposes.
        main.navigationManager.navigateUp()
        Account.idle()
    }

    @Test
    fun signOutReturnsToTheEntrySide() {
        Account.register("Settings Reader")
        // Kept to show, after signing out, that the app holds a new token and the server rejects
        // this one.
        val signedIn = AppDriver.accessToken()
        val main = settings()
        assertTrue(Account.click(main, "Sign out"))
        assertTrue(Account.await(main, "Sign out question header"))
        AppDriver.drainStartedActivities()
        // The dialog's button reads "Sign out" like the row beneath it; clickLast takes the
        // dialog's, the later node.
        assertTrue(Account.clickLast(main, "Sign out"))
        assertNotNull(AppDriver.follow(SplashActivity::class.java))
        assertTrue(AppDriver.followToFirstScreen() is EntryActivity)
        assertNotEquals(signedIn, AppDriver.accessToken())
        assertTrue(runCatching { Account.call("GET", "/v1/user/profile/", signedIn) }.isFailure)
    }

    @Test
    fun soundAndVibrationChoicesOutliveARestart() {
        Account.register("Settings Reader")
        var main = settings()
        assertTrue(Account.click(main, "Preferences"))
        assertTrue(Account.await(main, "Vibration"))
        // Finds the first SettingsViewModel in the current back-stack entry's ViewModelStore
        // (firstNotNullOf throws if there is none); the nested state value is null until
        // preferences load.
        fun preferences(): PreferencesViewState? = main.navigationManager.navController.currentBackStackEntry!!.viewModelStore
            .let { store -> store.keys().firstNotNullOf { store[it] as? SettingsViewModel } }.state.value.value
        val before = preferences()!!
        // The switches (sound, then vibration) are the screen's first untitled controls.
        assertTrue(Account.clickIcon(main, 0))
        assertTrue(Account.clickIcon(main, 1))
        // Both flags flipped and every other field unchanged, compared as whole data-class values.
        assertTrue(Account.await { preferences() == before.copy(isEnabledSoundEffect = !before.isEnabledSoundEffect, isEnabledVibrate = !before.isEnabledVibrate) })
        AppDriver.closeAll()
        // After closing every activity the screen is built again, so the flipped values must come
        // from what was saved.
        main = settings()
        assertTrue(Account.click(main, "Preferences"))
        // Waits on vibration while the state loads, then reads sound once it has.
        assertTrue(Account.await { preferences()?.isEnabledVibrate == !before.isEnabledVibrate })
        assertEquals(!before.isEnabledSoundEffect, preferences()!!.isEnabledSoundEffect)
    }

    @Test
    fun helpPagesShowTheServersContent() {
        Account.register("Settings Reader")
        val main = settings()
        assertTrue(Account.click(main, "Contact support"))
        assertTrue(Account.click(main, "FAQ"))
        assertTrue(Account.await(main, "How do leagues work?"))
        back(main)
        assertTrue(Account.click(main, "Follow us"))
        assertTrue(Account.await(main, "YouTube"))
        // The first card lies below the top bar's title.
        fun bounds(text: String) = AppDriver.nodes(main).first { text in AppDriver.texts(it) }.boundsInWindow
        // The first card's top must lie below the bottom of the top bar's title, so the title does
        // not cover it.
        assertTrue(bounds("Instagram").top > bounds("Follow us").bottom)
        back(main)
        // Two steps back: from this page, then from the support screen, to settings.
        back(main)
        // Walks the view tree level by level from the decor view until a level has no children,
        // takes the first WebView and the data last given to its loadDataWithBaseURL as
        // Robolectric's shadow records it; null if there is none.
        fun page(): String? = generateSequence(listOf(main.window.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue(Account.click(main, "Terms of service"))
        // Awaited, since the text comes from the server before it is loaded into the WebView.
        assertTrue(Account.await { page()?.contains("Purchased gems are not refundable") == true })
        back(main)
        assertTrue(Account.click(main, "Privacy policy"))
        assertTrue(Account.await { page()?.contains("We do not sell your data") == true })
    }
}
