package ai.melrorex.android.quran

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Quran tab's reader (Q1-Q3): a surah from the server, an ayah played, the position kept, the intro sheet. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class QuranReaderTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun readsASurahAndPlaysAnAyahAtTheChosenSpeed() {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.await(main, "All praise is for Allah, Lord of all the worlds"))
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Play ayah"))
        val player = QuranDriver.player.getPlayer()
        val urls = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration?.uri.toString() }
        assertEquals((1..7).map { "${AppDriver.backend.baseUrl}/media/ayah-1-$it-1.wav" }, urls)
        assertTrue(player.playWhenReady)
        assertTrue(player.currentMediaItemIndex >= 1)
        assertTrue(QuranDriver.playerButton(main, 4))
        assertEquals(1.5f, player.playbackParameters.speed)
        assertTrue(QuranDriver.playerButton(main, 4))
        assertEquals(2f, player.playbackParameters.speed)
        // After the fastest comes the slowest.
        assertTrue(QuranDriver.playerButton(main, 4))
        assertEquals(0.5f, player.playbackParameters.speed)
        // Repeat keeps the ayah going round; the other buttons stay usable.
        assertTrue(QuranDriver.playerButton(main, 0))
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertTrue(QuranDriver.playerButton(main, 4))
        assertEquals(1f, player.playbackParameters.speed)
    }

    @Test
    fun thePositionListenedToIsKeptAndResumed() {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.longPress(main, "Al-ḥamdu lillāhi"))
        assertTrue(QuranDriver.click(main, "Play ayah"))
        // Each ayah heard to its end is reported as the position.
        assertTrue(QuranDriver.await(Duration.ofSeconds(60)) { progress().second >= 2 })
        // What the first new ayah earned shows.
        assertTrue(QuranDriver.await(main, "+1 XP"))
        QuranDriver.player.getPlayer().pause()
        val (surah, verse) = progress()
        AppDriver.closeAll()
        AppDriver.launchApp()
        val again = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(QuranDriver.click(again, "Quran"))
        assertTrue(QuranDriver.await { QuranDriver.player.getPlayer().currentMediaItem?.mediaId == verse.toString() })
        assertEquals(surah - 1, QuranDriver.reader.pageIndex.value)
    }

    @Test
    fun theIntroSheetShowsOnTheFirstVisitOnly() {
        val main = QuranDriver.quranTab(intro = true)
        assertTrue(QuranDriver.await(main, "Listen to the Quran"))
        assertTrue(QuranDriver.await(main, "Press and hold an ayah"))
        AppDriver.closeAll()
        AppDriver.launchApp()
        val again = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(QuranDriver.click(again, "Quran"))
        assertTrue(QuranDriver.await(again, "Bismillāhir"))
        assertFalse(QuranDriver.screenText(again).any { it.contains("Listen to the Quran") })
    }

    @Test
    fun aSwipeToAnotherSurahPlaysThatSurah() {
        val main = QuranDriver.openSurah("Nas", "An-Nas")
        assertTrue(QuranDriver.await(main, "Qul aʿūḏu birabbin-nās"))
        // The header gives the surah's page of the mushaf.
        assertTrue(QuranDriver.await(main, "Page 604"))
        // The pages run right to left: the surah before lies to the right.
        QuranDriver.swipe(main, -250f)
        assertTrue(QuranDriver.await { QuranDriver.reader.pageIndex.value == 112 })
        assertTrue(QuranDriver.longPress(main, "Min šarri mā ḫalaq"))
        // The player holds Al-Falaq (the basmala, then its five ayahs) and plays from the ayah pressed on.
        assertEquals("6227", QuranDriver.firstPlayed { assertTrue(QuranDriver.click(main, "Play ayah")) })
        val player = QuranDriver.player.getPlayer()
        val urls = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration?.uri.toString() }
        assertEquals(listOf("basmala") + (1..5).map { "113-$it" }, urls.map { it.substringAfter("ayah-").substringBeforeLast("-") })
    }

    @Test
    fun theSurahArrowsLeadToTheNeighbouringSurahs() {
        val main = QuranDriver.openSurah("Nas", "An-Nas")
        assertTrue(QuranDriver.await(main, "Qul aʿūḏu birabbin-nās"))
        // The last surah has no next one: its one arrow leads to the surah before.
        assertEquals(1, arrows(AppDriver.nodes(main)).size)
        assertTrue(QuranDriver.clickIcon(main) { arrows(it).single() })
        assertTrue(QuranDriver.await(main, "Qul aʿūḏu birabbil-falaq"))
        assertEquals(112, QuranDriver.reader.pageIndex.value)
        // Al-Falaq has both; the row runs right to left, so the next-surah arrow is the left one.
        assertTrue(QuranDriver.clickIcon(main) { icons -> arrows(icons).also { assertEquals(2, it.size) }.minByOrNull { it.boundsInWindow.left } })
        assertTrue(QuranDriver.await(main, "Qul aʿūḏu birabbin-nās"))
        assertEquals(113, QuranDriver.reader.pageIndex.value)
    }

    /** The surah arrows: the small clickable icons of the surah's info row, on the page in view. */
    private fun arrows(nodes: List<SemanticsNode>) = nodes.filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && AppDriver.texts(n).isEmpty() && n.boundsInWindow.top in 64f..250f &&
            n.boundsInWindow.width in 1f..39f && n.boundsInWindow.left >= 0 && n.boundsInWindow.right <= 360f
    }

    /** The position the backend holds for the user: (surah, verse). */
    private fun progress(): Pair<Int, Int> {
        val data = JsonParser.parseString(QuranDriver.get("/v1/quran/progress/")).asJsonObject["data"].asJsonObject
        return data["surah_id"].asInt to data["verse_id"].asInt
    }
}
