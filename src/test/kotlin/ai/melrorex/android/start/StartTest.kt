package ai.melrorex.android.start

import ai.melrorex.android.activities.deeplink.DeeplinkProxyActivity
import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.activities.notification.NotificationRouteActivity
import ai.melrorex.android.activities.splash.SplashActivity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import notification.AyatMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.UpdateMode

/** The app's start (S1-S7) from the launcher, through the real Application, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class StartTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun newUserLandsOnTheWelcomeScreen() {
        // The stored token and user state outlive a test in this JVM, so without this an earlier
        // test's signed-in user would send the app to the main side.
        AppDriver.signOut()
        AppDriver.launchApp()
        val entry = AppDriver.followToFirstScreen()
        // followToFirstScreen gives null when neither activity starts within 30 s of app time, and
        // that fails this check before the !! below.
        assertTrue(entry is EntryActivity)
        assertTrue(AppDriver.awaitText(entry!!, "Get started"))
    }

    @Test
    fun learningPathUserLandsOnTheHomeTab() {
        // learningPathUser already runs one start to the first screen; this second launch is the
        // start under test, now with a learning_path user's token stored.
        AppDriver.learningPathUser()
        AppDriver.launchApp()
        val main = AppDriver.followToFirstScreen()
        assertTrue(main is MainActivity)
        assertTrue(AppDriver.awaitText(main!!, "Home"))
        // The tab text and the navigation destination must both match; the route string only has
        // to end with LearningPathRoute.
        assertTrue((main as MainActivity).navigationManager.navController.currentDestination?.route.orEmpty().endsWith("LearningPathRoute"))
    }

    @Test
    fun forcedUpdateShowsTheUpdateScreenAndGoesNoFurther() {
        // Set before the launch so that the splash's first update check already sees a forced
        // update.
        AppDriver.backend.updateMode = UpdateMode.FORCE
        try {
            val splash = AppDriver.launchApp()
            assertTrue(AppDriver.awaitText(splash, "Update required"))
            // follow gives null when neither side starts within 5 s of app time, which is what a
            // forced update must produce.
            assertNull(AppDriver.follow(EntryActivity::class.java, MainActivity::class.java, timeout = Duration.ofSeconds(5)))
        } finally {
            AppDriver.backend.updateMode = UpdateMode.NONE
        }
    }

    @Test
    fun optionalUpdateShowsItsSheetOnTheHomeTab() {
        AppDriver.learningPathUser()
        // Set only after learningPathUser, so that its own start reaches the first screen with no
        // update sheet in the way.
        AppDriver.backend.updateMode = UpdateMode.OPTIONAL
        try {
            AppDriver.launchApp()
            val main = AppDriver.followToFirstScreen()
            assertTrue(main is MainActivity)
            assertTrue(AppDriver.awaitText(main!!, "A new version is available"))
        } finally {
            AppDriver.backend.updateMode = UpdateMode.NONE
        }
    }

    @Test
    fun pushedMessageShowsANotificationWhoseTapOpensTheApp() {
        // The service is created directly and handed a message, as the messaging library would do
        // on a push; the Bundle entries become the message's data.
        val service = Robolectric.buildService(AyatMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("google.message_id", "m-1")
            putString("title", "Time to read")
            putString("body", "Your daily lesson is waiting")
        }
        service.onMessageReceived(RemoteMessage(data))
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Time to read", shadowOf(notification).contentTitle)

        // Clears the activities started earlier, so that nextStartedActivity below returns the one
        // the notification route starts.
        AppDriver.drainStartedActivities()
        // savedIntent is the Intent the content PendingIntent was built from, so launching it
        // starts what a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationRouteActivity::class.java.name, tap.component?.className)
        AppDriver.launch(NotificationRouteActivity::class.java, tap)
        AppDriver.idle(Duration.ofSeconds(1))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("Time to read", opened.getStringExtra("title"))
        AppDriver.idle(Duration.ofSeconds(2))
        // The event list is matched only by its text.
        assertTrue(AppDriver.backend.events().any { it.toString().contains("open_notification") })
    }

    @Test
    fun newPushTokenIsSentToTheBackend() {
        AppDriver.learningPathUser()
        val service = Robolectric.buildService(AyatMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        AppDriver.idle(Duration.ofSeconds(2))
        val user = synchronized(AppDriver.backend.state) { AppDriver.backend.state.userForToken(AppDriver.accessToken()) }
        assertEquals("push-token-1", user?.fcmToken)
    }

    @Test
    fun deepLinkOpensItsScreen() {
        AppDriver.learningPathUser()
        AppDriver.drainStartedActivities()
        AppDriver.launch(DeeplinkProxyActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("ayatai://daily-streak")))
        assertNotNull(AppDriver.follow(SplashActivity::class.java))
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        AppDriver.idle(Duration.ofSeconds(2))
        assertTrue(main.navigationManager.navController.currentDestination?.route.orEmpty().contains("DailyStreakRoute"))
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallSucceeds() {
        AppDriver.learningPathUser()
        val state = AppDriver.backend.state
        val user = checkNotNull(synchronized(state) { state.userForToken(AppDriver.accessToken()) })
        fun refreshes() = AppDriver.backend.requests().count { it == "POST /v1/auth/refresh-token/" }
        val before = refreshes()
        // The stored access token stops being valid, so the app must refresh it before its calls
        // succeed.
        AppDriver.backend.expireAllTokens()
        AppDriver.launchApp()
        assertTrue(AppDriver.followToFirstScreen() is MainActivity)
        // Exactly one refresh: the refreshed token carries every later call of this start.
        assertEquals(before + 1, refreshes())
        // the same user, not a new anonymous one
        assertEquals(user.id, synchronized(state) { state.userForToken(AppDriver.accessToken()) }?.id)
    }
}
