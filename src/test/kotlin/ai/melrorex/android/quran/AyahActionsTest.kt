package ai.melrorex.android.quran

import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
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
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Copy"))
        val app = RuntimeEnvironment.getApplication()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.contains("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ"))
        assertTrue(clip.contains("All praise is for Allah, Lord of all the worlds"))
        AppDriver.drainStartedActivities()
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Share"))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(clip, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFavouriteAyahIsListedAndRemoved() {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Add to favorite"))
        assertTrue(QuranDriver.await { "\"verse_id\":2" in QuranDriver.get("/v1/quran/favorite/") })
        // The ayah's menu now offers to take it back, and does; then it is added again.
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Remove favorite"))
        assertTrue(QuranDriver.await { "\"verse_id\":2" !in QuranDriver.get("/v1/quran/favorite/") })
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Add to favorite"))
        assertTrue(QuranDriver.await { "\"verse_id\":2" in QuranDriver.get("/v1/quran/favorite/") })
        assertTrue(QuranDriver.topBarButton(main, 1))
        assertTrue(QuranDriver.click(main, "Favorite ayah"))
        assertTrue(QuranDriver.await(main, "All praise is for Allah, Lord of all the worlds"))
        // The card's menu button (an icon at its top end).
        assertTrue(QuranDriver.clickIcon(main) { icons -> icons.filter { it.boundsInWindow.width < 40f && it.boundsInWindow.top > 64f }.minByOrNull { it.boundsInWindow.top } })
        assertTrue(QuranDriver.click(main, "Remove from favorite"))
        assertTrue(QuranDriver.await { QuranDriver.screenText(main).none { it.contains("All praise is for Allah") } })
        assertFalse("\"verse_id\":2" in QuranDriver.get("/v1/quran/favorite/"))
    }
}
