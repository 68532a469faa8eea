package ai.melrorex.android.home

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.DailyStreakCalendarDTO
import ai.melrorex.android.data.learningpath.model.LearningPathDTO
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateModel
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateState
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.start.AppTestRunner
import android.app.Application
import app.learning.lesson.LearningPathRepository
import app.learningpath.GetActiveLearningPathUseCase
import app.learningpath.GetDailyStreakCalendarUseCase
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The path's active level (the row the path scrolls to and marks) and what the streak calendar keeps of the server's days. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PathAndCalendarRulesTest {

    @Test
    fun theActiveLevelIsTheFirstWithAnActiveLessonElseThePathIsCompleted() {
        val path = path(
            """[{"id":1,"details":{},"levels":[
                 {"id":11,"review_available":true,"details":{},"lessons":[{"id":111,"status":"completed"},{"id":112,"status":"completed"}]},
                 {"id":12,"details":{},"lessons":[{"id":121,"status":"completed"},{"id":122,"status":"active"}]}]},
               {"id":2,"details":{},"levels":[{"id":21,"details":{},"lessons":[{"id":211,"status":"active"}]}]}]""")
        assertEquals(2, path.currentLevelIndex)
        assertEquals(listOf(false, false, true, false, false), path.items.map { it.isCurrent })
        val (done, current) = path.items.drop(1).take(2).map { it.details as LearningPathLevelItemModel }
        assertEquals(LearningPathLevelStatus.LEVEL_REVIEW to 11, done.status to done.id)
        assertEquals(LearningPathLevelStatus.LESSON to 122, current.status to current.id)

        val finished = path("""[{"id":1,"details":{},"levels":[{"id":11,"review_available":true,"details":{},"lessons":[{"id":111,"status":"completed"}]}]}]""")
        assertEquals(2, finished.currentLevelIndex)
        assertTrue(finished.isCompleted)
    }

    @Test
    fun theCalendarDropsDefaultDaysAndBadDatesAndReadsUnknownStatesAsDefault() {
        val calendar = runBlocking {
            GetDailyStreakCalendarUseCase(repository(calendar = """{"activities":[
                {"date":"2026-11-01","status":"STREAKED"}, {"date":"2026-11-02","status":"DEFAULT"},
                {"date":"2026-11-31","status":"STREAKED"}, {"date":"03.11.2026","status":"STREAKED"},
                {"date":"2026-11-04","status":"FREEZED"}, {"date":"2026-11-05","status":"LOST"}],
                "top_message":{"title":"2 day streak"}}"""))(null)
        }.let { (it as ApiResponse.Success).data }
        assertEquals(YearMonth.of(2026, 11), calendar.yearMonth)
        assertEquals(listOf(1 to DailyStreakDateState.STREAKED, 4 to DailyStreakDateState.FREEZE, 5 to DailyStreakDateState.DEFAULT),
            calendar.daysState.map { it: DailyStreakDateModel -> it.date.dayOfMonth to it.state })
        assertEquals(LocalDate.of(2026, 11, 1), calendar.daysState.first().date)
        assertEquals("2 day streak", calendar.messages.title)
    }

    private fun path(skills: String) = runBlocking {
        GetActiveLearningPathUseCase(repository(path = """{"id":7,"name":"Unit","transition_shown":true,"skills":$skills}""")).execute(0)
    }.let { (it as ApiResponse.Success).data }

    /** A repository that answers the path and the calendar with the given server bodies. */
    private fun repository(path: String = "{}", calendar: String = "{}") = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(LearningPathRepository::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getActiveLearningPath" -> ApiResponse.Success(Gson().fromJson(path, LearningPathDTO::class.java))
            "getDailyStreakCalendar" -> ApiResponse.Success(Gson().fromJson(calendar, DailyStreakCalendarDTO::class.java))
            else -> error("not used: ${method.name}")
        }
    } as LearningPathRepository
}
