/*
 * Tests the Quran tab's search screen, which opens from top bar button 0. search() and query()
 * bring the screen up and type a query, then the tests check the result sections, the paging of
 * ayah results, the empty result and the juz index. The juz test counts the recorded GET requests
 * for the juz index before and after the empty query. An unchanged count shows the list came from
 * the database rather than from the server.
 */
package ai.melrorex.android.quran

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import androidx.lifecycle.ViewModelProvider
import feature.search.compose.LoadPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Search of the Quran tab (Q8) over the juz index the start keeps in Room (Q9). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class QuranSearchTest {

    /**
     * Runs after every test, so no activity is left open for the next one.
     */
    @After
    fun closeActivities() = AppDriver.closeAll()

    /**
     * Opens search and returns the activity, failing at once if the search route isn't reached.
     */
    private fun search(): MainActivity {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.await(main, "Bismillāhir"))
        assertTrue(QuranDriver.topBarButton(main, 0))
        // endsWith is used because the route is checked only by its last part.
        assertTrue(QuranDriver.route(main).endsWith("LanraRexSearchRoute"))
        return main
    }

    /**
     * The idle step lets the typed text reach the results before anything is read.
     */
    private fun query(main: MainActivity, text: String) {
        assertTrue(AppDriver.type(main, 0, text))
        QuranDriver.idle()
    }

    @Test
    fun findsASurahAndAnAyahAndOpensThem() {
        val main = search()
        query(main, "Ikhlas")
        assertTrue(QuranDriver.await(main, "Sincerity"))
        // A section with no hit shows no header.
        assertTrue("Surahs" in QuranDriver.screenText(main))
        // "Ikhlas" matches no ayah here, so the Ayahs section has no header.
        assertFalse("Ayahs" in QuranDriver.screenText(main))
        assertTrue(QuranDriver.click(main, "Al-Ikhlas"))
        // Opening a result goes back to the reader route. "LanraRexSearchRoute" does not end with
        // "LanraRexRoute", so this check fails while search is still showing.
        assertTrue(QuranDriver.route(main).endsWith("LanraRexRoute"))
        assertTrue(QuranDriver.await(main, "Qul huwallāhu aḥad"))
        // Surah 112 sits at zero-based page 111.
        assertEquals(111, QuranDriver.reader.pageIndex.value)

        assertTrue(QuranDriver.topBarButton(main, 0))
        query(main, "daybreak")
        // An ayah result reads as surah name plus verse. Surah 113 is at page 112.
        assertTrue(QuranDriver.click(main, "Al-Falaq 1"))
        assertTrue(QuranDriver.await(main, "Say, I seek refuge in the Lord of the daybreak"))
        assertEquals(112, QuranDriver.reader.pageIndex.value)
        // The player waits at the ayah found (its global verse number).
        assertTrue(QuranDriver.await { QuranDriver.player.getPlayer().currentMediaItem?.mediaId == "6226" })
    }

    @Test
    fun moreResultsPageInAndAQueryWithNoHitShowsTheEmptyResult() {
        val main = search()
        query(main, "a")
        assertTrue(QuranDriver.await(main, "Ayahs"))
        // The factory is left empty, so the lookup depends on the screen having already put a
        // LoadPageViewModel in this back stack entry's store.
        val viewModel = ViewModelProvider(main.navigationManager.navController.currentBackStackEntry!!.viewModelStore,
            object : ViewModelProvider.Factory {})[LoadPageViewModel::class.java]
        // 22 ayahs match: a first page of 20, then the rest once the list's end is in view.
        assertTrue(QuranDriver.await { viewModel.uiState.value.value?.ayahList?.size == 22 })
        // Once all 22 ayahs have loaded, the model marks the last page.
        assertTrue(viewModel.uiState.value.value!!.isLastPage)
        // The further results came from the ayah search endpoint.
        assertTrue("GET /v1/quran/search/ayah/" in AppDriver.backend.requests())

        query(main, "zzz")
        // With no match, the empty-result title shows instead of the sections.
        assertTrue(QuranDriver.await(main, "Search empty title"))
    }

    @Test
    fun theJuzIndexIsCachedInRoomAtStartAndReadBackBySearch() {
        val main = QuranDriver.quranTab()
        assertTrue(QuranDriver.await(main, "Bismillāhir"))
        assertTrue("GET /v1/quran/juz/" in AppDriver.backend.requests())
        // The count after start is kept so that the search step can be shown to add no juz
        // request.
        val asked = AppDriver.backend.requests().count { it == "GET /v1/quran/juz/" }
        assertTrue(QuranDriver.topBarButton(main, 0))
        // An empty query lists the juz index, from Room: the server isn't asked again.
        assertTrue(QuranDriver.await(main, "Juz 30"))
        val texts = QuranDriver.screenText(main)
        // On screen, the juz entry is listed before the surah An-Nas.
        assertTrue(texts.indexOf("Juz 30") < texts.indexOf("An-Nas"))
        assertEquals(asked, AppDriver.backend.requests().count { it == "GET /v1/quran/juz/" })
        // A juz opens at its first verse.
        assertTrue(QuranDriver.click(main, "Juz 30"))
        assertTrue(QuranDriver.await(main, "Qul huwallāhu aḥad"))
        // The assertion expects Juz 30 to open the reader at page 111.
        assertEquals(111, QuranDriver.reader.pageIndex.value)
    }
}
