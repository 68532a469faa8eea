package ai.melrorex.android.home

import ai.melrorex.android.domain.task.model.Answer
import ai.melrorex.android.domain.task.model.AnswerBody
import ai.melrorex.android.domain.task.model.AnswerDetail
import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.Hint
import ai.melrorex.android.domain.task.model.MediaType
import ai.melrorex.android.domain.task.model.Question
import ai.melrorex.android.domain.task.model.QuestionBody
import ai.melrorex.android.domain.task.model.QuestionDetail
import ai.melrorex.android.domain.task.model.Task
import ai.melrorex.android.domain.task.model.TaskStageType
import ai.melrorex.android.domain.task.model.TaskType
import ai.melrorex.android.domain.task.model.TextDirectionType
import ai.melrorex.android.domain.task.model.TitleDetail
import ai.melrorex.android.start.AppTestRunner
import analytics.AnalyticsEventBus
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import app.analytics.ContextHolder
import app.task.answer.AnswerResult
import app.task.answer.AnswerType
import app.task.choice.MultipleChoiceViewModel
import app.task.pair.OnOptionSelected
import app.task.pair.SelmeZaViewModel
import app.task.session.TaskStateHolder
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import orderedlist.ChipSelectHandler
import orderedlist.OrderedListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The client's answer check of each task type, as the CHECK button asks the shown task's view model
 * for it through the lesson's TaskStateHolder.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TaskAnswerCheckTest {
    private val holder = TaskStateHolder()
    private val bus get() = AnalyticsEventBus(ContextHolder(RuntimeEnvironment.getApplication()))

    @Test
    fun multipleChoiceIsRightOnlyForTheCorrectId() {
        show(AnswerType.MULTIPLE_CHOICES, detail(choices = list("a", "b", "c"), correctChoiceId = "b"))
        val vm = MultipleChoiceViewModel(bus, holder)
        run()
        assertEquals("no pick, no answer", AnswerResult.NOT_ANSWER, check())
        vm.onOptionSelected("a")
        assertEquals(AnswerResult.INCORRECT, check())
        vm.onOptionSelected("b")
        assertEquals(AnswerResult.CORRECT, check())
        assertEquals("b", holder.uiState.value.answer)
    }

    @Test
    fun pairsMatchInEitherOrderAndTheTaskIsRightWhenAllAreMatched() {
        show(AnswerType.PAIR_CHOICES, detail(first = list("l1", "l2"), second = list("r2", "r1"),
            pairs = persistentListOf(persistentListOf("l1", "r1"), persistentListOf("l2", "r2"))))
        val vm = SelmeZaViewModel(bus, holder)
        run()
        val tap = OnOptionSelected(vm)
        listOf("l1", "r2").forEach(tap)
        run(Duration.ofSeconds(1))
        assertEquals("a wrong pair, not all matched", AnswerResult.INCORRECT, check())
        listOf("r1", "l1", "l2", "r2").forEach { tap(it); run(Duration.ofSeconds(1)) }
        assertEquals(AnswerResult.CORRECT, check())
    }

    @Test
    fun wordOrderIsRightOnlyInTheExactOrder() {
        show(AnswerType.ORDERED_LIST_CHOICES, detail(correct = list("c1", "c2", "c3"), incorrect = list("w1")))
        val vm = OrderedListViewModel(bus, holder)
        run()
        fun pick(id: String) = ChipSelectHandler(vm, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(null))(vm.getWordBank().first { it.id == id }, Offset.Zero)
        listOf("c2", "c1", "c3").forEach(::pick)
        assertEquals("two words swapped", AnswerResult.INCORRECT, check())
        vm.getAnswerWords().forEach(vm::removeAnswerWord)
        listOf("c1", "c2", "c3", "w1").forEach(::pick)
        assertEquals("an extra word", AnswerResult.INCORRECT, check())
        vm.removeAnswerWord(vm.getAnswerWords().last())
        assertEquals(AnswerResult.CORRECT, check())
    }

    private fun run(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** The CHECK button: the shown task's view model checks its answer; the result it reported. */
    private fun check(): AnswerResult {
        holder.checkAnswer()
        run()
        return holder.uiState.value.answerResult
    }

    private fun title(text: String) = TitleDetail(text, TextDirectionType.LTR, false)

    private fun list(vararg ids: String): ImmutableList<Choice> = ids.map { Choice(it, title(it)) }.toImmutableList()

    private fun detail(
        choices: ImmutableList<Choice> = persistentListOf(),
        correctChoiceId: String? = null,
        first: ImmutableList<Choice> = persistentListOf(),
        second: ImmutableList<Choice> = persistentListOf(),
        pairs: ImmutableList<ImmutableList<String>> = persistentListOf(),
        correct: ImmutableList<Choice> = persistentListOf(),
        incorrect: ImmutableList<Choice> = persistentListOf(),
    ) = AnswerDetail(false, persistentListOf(), null, choices, null, correctChoiceId, pairs, correct, incorrect, first, second)

    private fun show(type: AnswerType, detail: AnswerDetail) = holder.setTask(
        Task(1, Hint("", ""), TaskType.READING, MediaType.UNKNOWN, false, TaskStageType.MAIN, 0f,
            Question("q1", title("Question"), QuestionBody("text", QuestionDetail(title(""), null))),
            Answer("a1", AnswerBody(type.type, detail))))
}
