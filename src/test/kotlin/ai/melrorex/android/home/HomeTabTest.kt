/*
 * Drives the home tab end to end. In each test, HomeDriver.home sets up a learning-path user on
 * the backend (gems, xp, active days, completed lessons, freezes), starts the app and waits for
 * the path. The test then taps through screens and asserts on screen text, the nav route,
 * view-model state or the backend's records. Lesson tasks are answered through answer, which taps
 * the picks, then Check, then the correct-answer sheet's button. Every test runs on a 360 by 1400
 * dp screen.
 */
package ai.melrorex.android.home

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.domain.common.model.StreakInfoState
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import ai.melrorex.android.home.HomeDriver.today
import androidx.compose.ui.semantics.SemanticsActions
import feature.dailystreak.DailyStreakViewModel
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home tab (H1-H9) from the app's start, through its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class HomeTabTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun homeTabShowsThePathWithTheCountersOfTheActivityStatus() {
        val main = HomeDriver.home {
            gem = 77
            xp = 30
            // Yesterday and the day before are active and today is not yet, so the streak counter
            // must read 2.
            activeDays += listOf(today.minusDays(1), today.minusDays(2))
        }
        val texts = AppDriver.screenText(main)
        assertTrue(texts.containsAll(listOf("First letters", "Meet the letters", "Lesson 1 of 2", "Short vowels")))
        // streak, gem, xp, energy, as GET /v1/user/activity/status/ gives them
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("2", "77", "30", "5")) >= 0)
    }

    @Test
    fun endedStreakShowsItsSheetUntilContinueIsTapped() {
        // The days since the user's first look are settled anew, as for a user last seen then.
        val main = HomeDriver.home {
            // Active three days ago, with today minus 2 and today minus 1 missed and no freeze, so
            // the streak has ended.
            activeDays += today.minusDays(3)
            settledUntil = null
        }
        sheetStaysUntilContinue(main, "Your streak ended")
    }

    @Test
    fun streakAFreezeSavedShowsItsSheetUntilContinueIsTapped() {
        val main = HomeDriver.home {
            // Only yesterday is missed, and the single freeze covers it, so the streak is kept.
            activeDays += today.minusDays(2)
            settledUntil = null
            freeze = 1
        }
        sheetStaysUntilContinue(main, "A streak freeze saved your streak")
    }

    /** The streak sheet titled [title] shows and stays until its Continue is tapped, which ends the notice. */
    private fun sheetStaysUntilContinue(main: MainActivity, title: String) {
        assertTrue(HomeDriver.await(main, title))
        // Two seconds of idling show that the sheet does not close on its own.
        HomeDriver.settle(Duration.ofSeconds(2))
        assertTrue("the sheet stays", AppDriver.screenText(main).any { it.contains(title) })
        assertTrue(HomeDriver.click(main, "Continue"))
        assertFalse(AppDriver.screenText(main).any { it.contains(title) })
        // Continue must also set the view model's streak notice back to NORMAL, not just hide the
        // sheet.
        assertEquals(StreakInfoState.NORMAL, main.viewModel.state.value.value?.streakInfoState)
    }

    @Test
    fun unitListOpensAnotherUnit() {
        // With lessons 1001 to 1005 complete, the path shows "The Opening". Tapping it opens the
        // unit list, and Unit 1 then loads by its own GET.
        val main = HomeDriver.home(shows = "The Opening") { completedLessons += listOf(1001, 1002, 1003, 1004, 1005) }
        assertTrue(HomeDriver.click(main, "The Opening"))
        assertTrue(HomeDriver.route(main).endsWith("UnitListRoute"))
        assertTrue(HomeDriver.click(main, "Unit 1"))
        assertTrue(HomeDriver.await(main, "First letters"))
        assertTrue(HomeDriver.route(main).endsWith("LearningPathRoute"))
        assertTrue("GET /v1/learning-path/unit/1/" in AppDriver.backend.requests())
    }

    @Test
    fun finishedUnitShowsItsTransitionAndMarksItShown() {
        // Adding lesson 2001 to the first five makes the transition show, after which the backend
        // must list 2 in the user's transitionShown.
        val main = HomeDriver.home(shows = "The Opening") { completedLessons += listOf(1001, 1002, 1003, 1004, 1005, 2001) }
        assertTrue(HomeDriver.await(main, "New unit unlocked"))
        val state = AppDriver.backend.state
        // The user is read under the state's lock, the same lock home's setup writes under.
        assertTrue(2 in synchronized(state) { state.userForToken(AppDriver.accessToken())!!.transitionShown })
    }

    @Test
    fun lessonFromThePathChecksAnswersAndEndsWithItsResultAndTheStreakPage() {
        val main = HomeDriver.home()
        HomeDriver.click(main, "Meet the letters")
        assertTrue(HomeDriver.await(main, "Which letter is this?"))
        assertTrue("the question's prompt", "ب" in AppDriver.screenText(main))
        HomeDriver.click(main, "Ta")
        HomeDriver.click(main, "Check")
        // a wrong answer reveals the right one
        assertTrue(HomeDriver.await(main, "Correct answer"))
        val texts = AppDriver.screenText(main)
        // The incorrect sheet must list its header, then "Correct answer", then the right option,
        // in that order.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("Incorrect task bottom sheet header title", "Correct answer", "Ba")) >= 0)
        HomeDriver.click(main, "Incorrect task bottom sheet button title")
        assertTrue(HomeDriver.await(main, "Match the letters with their names"))
        listOf("Alif", "ا", "ب", "Ba", "ت", "Ta").forEach { HomeDriver.click(main, it) }
        HomeDriver.click(main, "Check")
        assertTrue(HomeDriver.await(main, "Correct task bottom sheet header title"))
        HomeDriver.click(main, "Correct task bottom sheet button title")
        assertTrue(HomeDriver.await(main, "Which letter do you hear?"))
        answer(main, "ت")
        assertTrue(HomeDriver.await(main, "Put the letters in alphabetical order"))
        answer(main, "ا", "ب", "ت")
        // the wrongly answered task comes back at the end
        assertTrue(HomeDriver.await(main, "Which letter is this?"))
        answer(main, "Ba")
        assertTrue(HomeDriver.await(main, "Lesson complete!"))
        // Four distinct tasks were answered, one of them wrong on the first try, and the result
        // page must show 10 and 75%.
        assertTrue(AppDriver.screenText(main).containsAll(listOf("10", "75%")))
        HomeDriver.click(main, "CLAIM XP")
        // No earlier day was active, so this lesson makes the first streak day.
        assertTrue(HomeDriver.await(main, "1 day streak!"))
        assertTrue(HomeDriver.route(main).endsWith("DailyStreakResultRoute"))
        HomeDriver.click(main, "CONTINUE")
        // After the streak page, the path comes back with the next lesson, 2 of 2.
        assertTrue(HomeDriver.await(main, "Lesson 2 of 2"))
    }

    @Test
    fun longTextAudioTaskShowsItsTextBesideItsPlayButton() {
        val main = HomeDriver.home(shows = "The Opening") { completedLessons += listOf(1001, 1002, 1003, 1004, 1005) }
        HomeDriver.click(main, "Verses 1 to 4")
        assertTrue(HomeDriver.await(main, "Listen and read along"))
        val nodes = AppDriver.nodes(main)
        val verse = nodes.first { "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ" in AppDriver.texts(it) }
        // The audio-buttons form shows the text on a button, a text question shows no play button.
        assertTrue(generateSequence(verse) { it.parent }.none { SemanticsActions.OnClick in it.config })
        val row = verse.boundsInRoot
        // A clickable node with no text whose vertical bounds overlap the verse row stands for the
        // play button beside the text.
        assertTrue(nodes.any { n ->
            SemanticsActions.OnClick in n.config && AppDriver.texts(n).isEmpty() &&
                n.boundsInRoot.top < row.bottom && n.boundsInRoot.bottom > row.top
        })
    }

    @Test
    fun fillInLessonOnAMilestoneDayEndsWithTheMilestonePage() {
        val main = HomeDriver.home {
            // Lesson 1001 is done and the two days before today are active, so finishing this
            // lesson today makes three days, the milestone this test expects.
            completedLessons += 1001
            activeDays += listOf(today.minusDays(1), today.minusDays(2))
        }
        HomeDriver.click(main, "Meet the letters")
        answer(main, "ث")
        assertTrue(HomeDriver.await(main, "Fill in the blanks"))
        answer(main, "Ba", "Tha")
        answer(main, "ا")
        assertTrue(HomeDriver.await(main, "Lesson complete!"))
        HomeDriver.click(main, "CLAIM XP")
        assertTrue(HomeDriver.await(main, "3 day milestone!"))
        assertTrue(HomeDriver.route(main).endsWith("MelbeRiaRoute"))
    }

    @Test
    fun dailyStreakScreenShowsTheMonthsCalendarFromTheServer() {
        var days = emptyList<java.time.LocalDate>()
        val main = HomeDriver.home {
            // At most three days ending today, never reaching back past the month's first day, so
            // every day falls in the calendar's month. On day 2 of a month this gives today and
            // yesterday.
            days = (0L until minOf(3, today.dayOfMonth).toLong()).map { today.minusDays(it) }
            activeDays += days
        }
        // The streak counter shows days.size, and tapping it opens the calendar.
        assertTrue(HomeDriver.click(main, "${days.size}"))
        assertTrue(HomeDriver.await(main, "You have practised today. See you tomorrow!"))
        assertTrue(HomeDriver.route(main).endsWith("DailyStreakRoute"))
        assertTrue(AppDriver.screenText(main).containsAll((1..days.first().lengthOfMonth()).map { "$it" }))
        val store = main.navigationManager.navController.currentBackStackEntry!!.viewModelStore
        // The view model is found by scanning every key of the current back-stack entry's store
        // and keeping the first of that type.
        val viewModel = store.keys().firstNotNullOf { store[it] as? DailyStreakViewModel }
        // The highlighted days must be exactly the active days set on the backend.
        assertEquals(days.toSet(), viewModel.state.value.value!!.dayHighlights.keys)
    }

    private fun answer(main: android.app.Activity, vararg picks: String) {
        picks.forEach { HomeDriver.click(main, it) }
        HomeDriver.click(main, "Check")
        // A wrong pick would bring up the incorrect sheet instead, so this wait fails the test.
        assertTrue(HomeDriver.await(main, "Correct task bottom sheet button title"))
        HomeDriver.click(main, "Correct task bottom sheet button title")
        // The half-second idle gives the next task time to appear before the caller waits for it.
        AppDriver.idle(Duration.ofMillis(500))
    }
}
