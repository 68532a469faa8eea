/*
 * Exercises the reader's ayah menu, reached by a long press, and the favourites list opened from
 * the top bar's more button, all through QuranDriver. Each test starts from quranTab, a
 * learning-path user with the intro seen. Favourites are checked on the server by searching the
 * raw JSON of GET /v1/quran/favorite/ for a verse_id, and the list card's menu is found by
 * geometry: the highest small clickable node below the top bar.
 */
package ai.melrorex.android.quran

import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An ayah's menu in the reader (Q4) and the favourite ayahs list (Q7). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AyahActionsTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun copiesAndSharesAnAyah() {
        val main = QuranDriver.quranTab()
        // The ayah row has a long-press gesture and no semantics action, so longPress holds a real
        // touch for a second.
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Copy"))
        val app = RuntimeEnvironment.getApplication()
        // Reads the first item of the system clipboard; it must hold both the Arabic text and the
        // English translation.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.contains("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ"))
        assertTrue(clip.contains("All praise is for Allah, Lord of all the worlds"))
        // Clears earlier launches so nextStartedActivity gives the share chooser.
        AppDriver.drainStartedActivities()
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Share"))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Share sends exactly the text that Copy put on the clipboard.
        assertEquals(clip, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFavouriteAyahIsListedAndRemoved() {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Add to favorite"))
        // Awaited, since the favourite request finishes after the click; the check is a substring
        // of the raw JSON reply.
        assertTrue(QuranDriver.await { "\"verse_id\":2" in QuranDriver.get("/v1/quran/favorite/") })
        // The ayah's menu now offers to take it back, and does; then it is added again.
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Remove favorite"))
        assertTrue(QuranDriver.await { "\"verse_id\":2" !in QuranDriver.get("/v1/quran/favorite/") })
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Add to favorite"))
        assertTrue(QuranDriver.await { "\"verse_id\":2" in QuranDriver.get("/v1/quran/favorite/") })
        // Button 1 is the more menu in QuranDriver's order, which lists "Favorite ayah".
        assertTrue(QuranDriver.topBarButton(main, 1))
        assertTrue(QuranDriver.click(main, "Favorite ayah"))
        assertTrue(QuranDriver.await(main, "All praise is for Allah, Lord of all the worlds"))
        assertTrue(cardMenu(main))
        assertTrue(QuranDriver.click(main, "Remove from favorite"))
        // The card leaves the list once removal has gone through; the server is checked right
        // after.
        assertTrue(QuranDriver.await { QuranDriver.screenText(main).none { it.contains("All praise is for Allah") } })
        assertFalse("\"verse_id\":2" in QuranDriver.get("/v1/quran/favorite/"))
    }

    @Test
    fun anAyahOfAnotherSurahIsFavouritedThenSharedAndPlayedFromTheList() {
        val main = QuranDriver.openSurah("Nas", "An-Nas")
        assertTrue(QuranDriver.await(main, "Qul aʿūḏu birabbin-nās"))
        // A leftward drag of 250 pixels moves the reader to the neighbouring page that holds the
        // ayah to favourite.
        QuranDriver.swipe(main, -250f)
        assertTrue(QuranDriver.longPress(main, "Min šarri mā ḫalaq"))
        assertTrue(QuranDriver.click(main, "Add to favorite"))
        assertTrue(QuranDriver.await { "\"verse_id\":6227" in QuranDriver.get("/v1/quran/favorite/") })
        // The reader goes back to An-Nas, and the favourites list is opened from there.
        QuranDriver.swipe(main, 250f)
        // The opposite swipe must bring the page index back to 113, the page An-Nas opened on.
        assertTrue(QuranDriver.await { QuranDriver.reader.pageIndex.value == 113 })
        assertTrue(QuranDriver.topBarButton(main, 1))
        assertTrue(QuranDriver.click(main, "Favorite ayah"))
        assertTrue(QuranDriver.await(main, "from the evil of what He has created"))
        AppDriver.drainStartedActivities()
        assertTrue(cardMenu(main))
        assertTrue(QuranDriver.click(main, "Share"))
        val send = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The ayah's number in its surah, as the reader's share gives it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Surah 113, ayahs 2-2"))
        // The menu closes a moment after the share; then it opens again.
        assertTrue(QuranDriver.await { cardMenu(main) && "Play" in QuranDriver.screenText(main) })
        // firstPlayed listens to the app's player before the click, so it catches the media id of
        // the first item played; playback must start at the favourite's id.
        assertEquals("6227", QuranDriver.firstPlayed { assertTrue(QuranDriver.click(main, "Play")) })
        assertTrue(QuranDriver.await(main, "Qul aʿūḏu birabbil-falaq"))
        // Playing from the list also moves the reader, here to page index 112.
        assertEquals(112, QuranDriver.reader.pageIndex.value)
    }

    /** Opens the first favourite card's menu (an icon at its top end). */
    private fun cardMenu(main: Activity) =
        QuranDriver.clickIcon(main) { icons -> icons.filter { it.boundsInWindow.width < 40f && it.boundsInWindow.top > 64f }.minByOrNull { it.boundsInWindow.top } }
}
