/*
 * Runs the whole intro survey from the welcome screen in one test. At each question it checks that
 * CONTINUE does nothing until an answer is picked. It then checks that the answers turn the user's
 * state to learning_path and that the first lesson's data is requested. The size of the backend's
 * event list is taken before the flow starts, so only this flow's onboarding events are compared.
 */
package ai.melrorex.android.entry

import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * E1, E10: the intro survey from the welcome screen; its answers turn the user's state to learning_path, and the
 * preparing screen opens the first lesson that the backend names.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntroSurveyTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun continueWaitsForAnAnswerAndTheSurveyLeadsIntoTheFirstLesson() {
        val entry = EntryDriver.welcome()
        val eventsBefore = AppDriver.backend.events().size
        assertTrue(EntryDriver.click(entry, "Get started"))
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "How well can you read Arabic?"))
        // No answer is picked yet, so the click must leave the route on SurveyQuestionsRoute at
        // step 1 of 2.
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.route(entry).endsWith("SurveyQuestionsRoute"))
        assertTrue(AppDriver.screenText(entry).contains("1 / 2"))

        assertTrue(EntryDriver.click(entry, "Not at all"))
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "We will start with the alphabet."))
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "How much time a day?"))
        // Again no answer is picked, so the counter must stay on 2 / 2.
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(AppDriver.screenText(entry).contains("2 / 2"))
        assertTrue(EntryDriver.click(entry, "10 minutes"))
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "Getting everything ready for you."))
        assertTrue(EntryDriver.route(entry).endsWith("GalteTorRoute"))
        assertTrue(EntryDriver.await(entry, "Choosing letters"))
        assertEquals("learning_path", EntryDriver.userState())

        assertTrue(EntryDriver.await(entry, "Which letter is this?"))
        assertTrue(EntryDriver.route(entry).contains("TaskRoute"))
        // The lesson id that the backend names as the first lesson must appear in a requested
        // path.
        assertTrue(AppDriver.backend.requests().any { it.contains("/v1/participation/lesson/1001/") })
        // One intro view model from the intro start to the lesson: onboarding_start goes out as often as onboarding_end.
        val events = AppDriver.backend.events().drop(eventsBefore).map { it.toString() }
        // For example, one start and one end pass; two starts against one end would fail the
        // equality below.
        val ends = events.count { it.contains("onboarding_end") }
        assertTrue(ends > 0)
        assertEquals(ends, events.count { it.contains("onboarding_start") })
    }
}
