/*
 * Tests the Quran tab's lists through its screens, checking the results on the backend's recorded
 * state and, after a restart, in the reopened app. One test finds Al-Ikhlas through search and
 * bookmarks it. It then restarts, opens the surah from the bookmarks list and removes the
 * bookmark. The other test checks which reciter's audio the player queues first, saves Reciter Two
 * in the recitation settings, and checks that the next start queues that reciter's audio.
 */
package ai.melrorex.android.quran

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A surah bookmarked in the reader (Q5) and opened from the bookmarks list (Q6); the reciter chosen in the listening settings (Q10, Q11). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class QuranListsTest {

    /**
     * Runs after every test, so no activity is still open when the next test starts.
     */
    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun aBookmarkedSurahOpensFromTheBookmarksList() {
        val main = QuranDriver.quranTab()
        // The basmala text shows the reader has loaded before the top bar is used.
        assertTrue(QuranDriver.await(main, "Bismillāhir"))
        // Button 0 of the top bar opens search, as QuranSearchTest checks through the route.
        assertTrue(QuranDriver.topBarButton(main, 0))
        // Types into the first text field on screen, which is the search box.
        assertTrue(AppDriver.type(main, 0, "Ikhlas"))
        assertTrue(QuranDriver.click(main, "Al-Ikhlas"))
        assertTrue(QuranDriver.await(main, "Qul huwallāhu aḥad"))
        // The bookmark button: the end one of the surah's info row.
        assertTrue(QuranDriver.clickIcon(main) { icons -> icons.filter { it.boundsInWindow.top in 64f..250f }.maxByOrNull { it.boundsInWindow.left } })
        // Polls the server's bookmark list until the raw response holds surah 112, so the bookmark
        // is known to have been stored on the server as well as shown on screen.
        assertTrue(QuranDriver.await { "\"surah_id\":112" in QuranDriver.get("/v1/quran/bookmark/") })

        // Closing every activity and launching again makes the later steps read the state that
        // survived a restart.
        AppDriver.closeAll()
        AppDriver.launchApp()
        // follow is cast because it is given only the class to wait for.
        val again = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(QuranDriver.click(again, "Quran"))
        assertTrue(QuranDriver.await(again, "Bismillāhir"))
        // Button 1 opens the list that holds both "Bookmark" and, in the other test, "Recitation".
        assertTrue(QuranDriver.topBarButton(again, 1))
        assertTrue(QuranDriver.click(again, "Bookmark"))
        assertTrue(QuranDriver.click(again, "Al-Ikhlas"))
        assertTrue(QuranDriver.await(again, "Qul huwallāhu aḥad"))
        // Pages are zero-based, one per surah: surah 112 is at index 111.
        assertEquals(111, QuranDriver.reader.pageIndex.value)
        // Pressed again, the bookmark goes.
        assertTrue(QuranDriver.clickIcon(again) { icons -> icons.filter { it.boundsInWindow.top in 64f..250f }.maxByOrNull { it.boundsInWindow.left } })
        // Polls until the id is gone from the list, so the second press is known to have removed
        // the bookmark.
        assertTrue(QuranDriver.await { "\"surah_id\":112" !in QuranDriver.get("/v1/quran/bookmark/") })
    }

    @Test
    fun theChosenReciterIsKeptAndAsksForItsAudio() {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.await(main, "Bismillāhir"))
        // Before any change, the first queued item's URL ends in -1.wav. After the reciter change,
        // only that last segment differs.
        assertEquals("${AppDriver.backend.baseUrl}/media/ayah-1-1-1.wav", firstAudio())
        assertTrue(QuranDriver.topBarButton(main, 1))
        assertTrue(QuranDriver.click(main, "Recitation"))
        assertTrue(QuranDriver.click(main, "Reciter Two"))
        assertTrue(QuranDriver.click(main, "Save"))
        // Waiting for this text lets the save finish before the activities are closed.
        assertTrue(QuranDriver.await(main, "Favorite ayah"))
        // The settings last: the next start's reader asks for the chosen reciter's audio.
        AppDriver.closeAll()
        AppDriver.launchApp()
        val again = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(QuranDriver.click(again, "Quran"))
        // Polled, because the reopened reader fills the player's queue some time after the tab
        // opens.
        assertTrue(QuranDriver.await { firstAudio() == "${AppDriver.backend.baseUrl}/media/ayah-1-1-2.wav" })
    }

    /**
     * Null when the queue is empty. takeIf keeps getMediaItemAt(0) from being called on an empty
     * queue.
     */
    private fun firstAudio(): String? = QuranDriver.player.getPlayer().takeIf { it.mediaItemCount > 0 }
        ?.getMediaItemAt(0)?.localConfiguration?.uri?.toString()
}
