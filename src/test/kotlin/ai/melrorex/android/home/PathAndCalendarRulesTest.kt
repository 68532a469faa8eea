/*
 * Calls the app's learning-path use cases directly, through the repository that the app's
 * component builds. They run against a local HTTP server whose every reply wraps the current
 * answer text in a data-and-message envelope. Before each test the stored base URLs are kept and
 * pointed at that server; after each test they are written back and the server is stopped. The
 * tests check how the path picks its current level and review rows, and which calendar days
 * survive parsing.
 */
package ai.melrorex.android.home

import ai.melrorex.android.BaseAyatApplication
import ai.melrorex.android.SingletonCImpl
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateModel
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateState
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.start.AppTestRunner
import app.learningpath.GetActiveLearningPathUseCase
import app.learningpath.GetDailyStreakCalendarUseCase
import com.sun.net.httpserver.HttpServer
import ir.evvozo.android.core.preferences.config.model.BaseUrlLocalDTO
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The path's active level (the row the path scrolls to and marks) and what the streak calendar keeps of the server's
 * days, read through the app's own learning-path repository (as its component joins it) from a server that answers
 * what each test gives.
 */
@RunWith(AppTestRunner::class)
class PathAndCalendarRulesTest {
    /** The data of the server's answer to any call, in the backend's envelope. */
    private var answer = "{}"
    /**
     * Port 0 lets the system choose a free port, which the setup reads back. Every path gets the
     * same reply.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = """{"data":$answer,"message":"ok"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The body's length is sent up front, so the whole body is written before the stream
            // closes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }
    private val component get() = (RuntimeEnvironment.getApplication() as BaseAyatApplication).generatedComponent() as SingletonCImpl
    private lateinit var baseUrls: BaseUrlLocalDTO

    /** The app's stored base URLs point at this server, as /v1/config/ sets them; they outlive the test, so they are put back after. */
    @Before
    fun pointTheAppAtTheServer() = runBlocking {
        server.start()
        val url = "http://127.0.0.1:${server.address.port}"
        // The current base URLs are kept here so the after step can write them back.
        baseUrls = component.configLocalPreferences().dataStore.data.first()
        component.configLocalPreferences().saveBaseUrls(BaseUrlLocalDTO(coreUrl = url, mohasebUrl = url))
    }

    @After
    fun putTheBaseUrlsBack() = runBlocking {
        component.configLocalPreferences().saveBaseUrls(baseUrls)
        server.stop(0)
    }

    @Test
    fun theActiveLevelIsTheFirstWithAnActiveLessonElseThePathIsCompleted() {
        val path = path(
            """[{"id":1,"details":{},"levels":[
                 {"id":11,"review_available":true,"details":{},"lessons":[{"id":111,"status":"completed"},{"id":112,"status":"completed"}]},
                 {"id":12,"details":{},"lessons":[{"id":121,"status":"completed"},{"id":122,"status":"active"}]}]},
               {"id":2,"details":{},"levels":[{"id":21,"details":{},"lessons":[{"id":211,"status":"active"}]}]}]""")
        // The items are unit 1's header, levels 11 and 12, unit 2's header and level 21. Level 12
        // at index 2 is the first with an active lesson (122), so level 21 is not current even
        // though its lesson 211 is active too.
        assertEquals(2, path.currentLevelIndex)
        assertEquals(listOf(false, false, true, false, false), path.items.map { it.isCurrent })
        val (done, current) = path.items.drop(1).take(2).map { it.details as LearningPathLevelItemModel }
        // Level 11 has every lesson completed and review_available set, so it shows as
        // LEVEL_REVIEW under its own id. Level 12 shows the id of its active lesson.
        assertEquals(LearningPathLevelStatus.LEVEL_REVIEW to 11, done.status to done.id)
        assertEquals(LearningPathLevelStatus.LESSON to 122, current.status to current.id)

        val finished = path("""[{"id":1,"details":{},"levels":[{"id":11,"review_available":true,"details":{},"lessons":[{"id":111,"status":"completed"}]}]}]""")
        // With no active lesson, the index is 2, one past the header and the single level, and the
        // path counts as completed.
        assertEquals(2, finished.currentLevelIndex)
        assertTrue(finished.isCompleted)

        val doneWithoutReview = path("""[{"id":1,"details":{},"levels":[{"id":11,"details":{},"lessons":[{"id":111,"status":"completed"}]}]}]""")
        // Without review_available, the completed level's item carries id 0.
        assertEquals(0, (doneWithoutReview.items[1].details as LearningPathLevelItemModel).id)
    }

    @Test
    fun theCalendarDropsDefaultDaysAndBadDatesAndReadsUnknownStatesAsDefault() {
        answer = """{"activities":[
                {"date":"2026-11-01","status":"STREAKED"}, {"date":"2026-11-02","status":"DEFAULT"},
                {"date":"2026-11-31","status":"STREAKED"}, {"date":"03.11.2026","status":"STREAKED"},
                {"date":"2026-11-04","status":"FREEZED"}, {"date":"2026-11-05","status":"LOST"}],
                "top_message":{"title":"2 day streak"}}"""
        // Traced in order: day 1 is kept as STREAKED and day 2 is dropped as DEFAULT. The 31st of
        // a 30-day month and the day-first form are dropped as unparseable. FREEZED is kept as
        // FREEZE, and the unknown LOST is kept but read as DEFAULT.
        val calendar = runBlocking { GetDailyStreakCalendarUseCase(component.learningPathRepositoryImpl())(null) }
            .let { (it as ApiResponse.Success).data }
        assertEquals(YearMonth.of(2026, 11), calendar.yearMonth)
        assertEquals(listOf(1 to DailyStreakDateState.STREAKED, 4 to DailyStreakDateState.FREEZE, 5 to DailyStreakDateState.DEFAULT),
            calendar.daysState.map { it: DailyStreakDateModel -> it.date.dayOfMonth to it.state })
        assertEquals(LocalDate.of(2026, 11, 1), calendar.daysState.first().date)
        assertEquals("2 day streak", calendar.messages.title)
    }

    /**
     * Sets answer to a unit with id 7 around the given skills, runs the use case with argument 0
     * and unwraps the success.
     */
    private fun path(skills: String) = runBlocking {
        answer = """{"id":7,"name":"Unit","transition_shown":true,"skills":$skills}"""
        GetActiveLearningPathUseCase(component.learningPathRepositoryImpl()).execute(0)
    }.let { (it as ApiResponse.Success).data }
}
