/*
 * Converts nullable lesson DTOs from the data layer into domain models, filling most missing
 * fields with an empty string, zero, false, an empty persistent list or a fromValue lookup of an
 * empty string. toLessonModel is the entry point. It unpacks the current stage into a Task and
 * builds question and answer details through toTitleDetail and toChoice. It also picks the report,
 * streak and milestone pages out of lessonNextList with toLessonNextModel, and splits the answer
 * text into alternating text and blank items for fill-in-the-blank tasks. The functions keep no
 * state, so they can be called in any order.
 */
package mapper

import ai.melrorex.android.data.common.model.UserActivityDailyStreakSevenDayItemDTO
import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO
import ai.melrorex.android.data.learningpath.model.lesson.LessonNextDTO
import ai.melrorex.android.data.learningpath.model.lesson.LessonTitleDTO
import ai.melrorex.android.data.learningpath.model.lesson.TaskAnswerChoiceDTO
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import ai.melrorex.android.domain.task.model.ActivityInfo
import ai.melrorex.android.domain.task.model.Answer
import ai.melrorex.android.domain.task.model.AnswerBody
import ai.melrorex.android.domain.task.model.AnswerDetail
import ai.melrorex.android.domain.task.model.AudioContent
import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.ConfigurationModel
import ai.melrorex.android.domain.task.model.FillInBlankText
import ai.melrorex.android.domain.task.model.Hint
import ai.melrorex.android.domain.task.model.LessonModel
import ai.melrorex.android.domain.task.model.LessonNextModel
import ai.melrorex.android.domain.task.model.LessonNextPageType
import ai.melrorex.android.domain.task.model.LessonStatusType
import ai.melrorex.android.domain.task.model.MediaType
import ai.melrorex.android.domain.task.model.Question
import ai.melrorex.android.domain.task.model.QuestionBody
import ai.melrorex.android.domain.task.model.QuestionDetail
import ai.melrorex.android.domain.task.model.Style
import ai.melrorex.android.domain.task.model.Task
import ai.melrorex.android.domain.task.model.TaskStageType
import ai.melrorex.android.domain.task.model.TaskType
import ai.melrorex.android.domain.task.model.TextDirectionType
import ai.melrorex.android.domain.task.model.TitleDetail
import app.home.graph.orFalse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import rennotia.orZero

/**
 * Every field falls back to a default when the receiver or that field is null, so a page absent
 * from the lesson still yields a model. gemCount is turned into a String after orZero, so a
 * missing count becomes the text of that default. Seven-day items keep their order, with null text
 * and icon mapped to empty strings.
 */
internal fun LessonNextDTO?.toLessonNextModel(): LessonNextModel {
    return LessonNextModel(
        accuracy = this?.accuracy?.toInt().orZero(),
        sevenDays = this?.sevenDays.orEmpty().map { item: UserActivityDailyStreakSevenDayItemDTO ->
            UserActivityDailyStreakSevenDayItemModel(
                text = item.text ?: "",
                icon = item.icon ?: ""
            )
        }.toPersistentList(),
        gemIcon = this?.icons?.gem ?: "",
        duration = this?.duration ?: 0f,
        xp = this?.xp.orZero(),
        gem = this?.gemCount.orZero().toString(),
        page = LessonNextPageType.fromValue(this?.page ?: ""),
        text = this?.text ?: "",
        image = this?.image ?: "",
        title = this?.title ?: ""
    )
}


/**
 * A null receiver still produces a full LessonModel built from defaults. startEnergy is passed
 * through unchanged.
 */
internal fun LessonDTO?.toLessonModel(startEnergy: Int): LessonModel {
    // The current stage, its details, question and answer are unpacked once here. Each is null
    // whenever any link above it is null, which is why every use below keeps the safe-call chain.
    val lessonProgress = this?.lessonProgressDTO
    val lessonCurrentStage = this?.lessonCurrentStage
    val lessonDetail = lessonCurrentStage?.lessonDetailsDTO
    val lessonQuestion = lessonDetail?.question
    val lessonAnswer = lessonDetail?.answer
    // A missing configuration or excluded-type list gives an empty list rather than null.
    val excludedTask =
        this?.configuration?.excludedTaskTypes?.toPersistentList() ?: persistentListOf()
    val lessonConfiguration = ConfigurationModel(
        excludedTaskType = excludedTask,
    )
    // Unlike most values here, activityInfo stays null when the lesson has no activity info, and
    // its four fields are copied without defaults.
    val activityInfoDTO =
        this?.lessonActivityInfo
            ?.let {
                ActivityInfo(
                    energy = it.energy,
                    gem = it.gem,
                    dailyStreak = it.dailyStreak,
                    xp = it.xp,
                )
            }

    // The task id comes from the current stage id, defaulted by orZero when the stage or its id is
    // missing.
    val aid = lessonCurrentStage?.id.orZero()
    // Task carries the progress percentage, the same value later given to LessonModel.
    // isRtlWordOrdering looks only at the title direction of the first correctList item. It is
    // true only when that direction maps to TextDirectionType.RTL, so an empty or missing list
    // gives false.
    val task = Task(
        id = aid,
        hint = Hint(
            lessonCurrentStage?.hint?.icon ?: "",
            lessonCurrentStage?.hint?.text ?: ""
        ),
        taskType = TaskType.fromValue(lessonCurrentStage?.taskType),
        mediaType = MediaType.fromValue(lessonCurrentStage?.mediaType ?: ""),
        isSkippable = lessonCurrentStage?.isSkippable.orFalse(),
        stageType = TaskStageType.fromValue(lessonCurrentStage?.type ?: ""),
        percentage = lessonProgress?.percentage ?: 0f,
        question = Question(
            id = lessonQuestion?.id ?: "",
            titleDetail = (lessonQuestion?.questionTitle).toTitleDetail(),
            questionBody = QuestionBody(
                type = lessonQuestion?.questionBody?.type ?: "",
                detail = QuestionDetail(
                    titleDetail = (lessonQuestion?.questionBody?.questionBodyDetail?.title).toTitleDetail(),
                    audio = AudioContent(
                        streamLink = lessonQuestion?.questionBody?.questionBodyDetail?.audio?.streamLink
                            ?: "",
                        canSlowDown = lessonQuestion?.questionBody?.questionBodyDetail?.audio?.canSlowDown.orFalse(),
                    )
                )
            )
        ),
        answer = Answer(
            id = lessonAnswer?.id ?: "",
            answerBody = AnswerBody(
                type = lessonAnswer?.answerBody?.type ?: "",
                detail = AnswerDetail(
                    isRtlWordOrdering = ((
                            lessonAnswer?.answerBody?.answerBodyDetail?.correctList?.firstOrNull()?.title?.direction
                                ?: ""
                            ).let { TextDirectionType.fromValue(it) }
                            == TextDirectionType.RTL),
                    fillInBlankText = if (lessonAnswer?.answerBody?.answerBodyDetail?.answerText != null) {
                        // ${n} placeholders in the answer text mark the blanks
                        val regex = "\\$\\{\\d+\\}".toRegex()
                        // This branch runs only when answerText is non-null, so the chain is read
                        // directly here.
                        val answer = lessonAnswer.answerBody.answerBodyDetail.answerText
                        // Splits the text around each placeholder. For "I ${1} to school ${2}."
                        // the matches sit at 2..5 and 17..20, giving text "I", a blank, text "to
                        // school", a blank and text ".". Every item takes its isArabic and
                        // direction from the answer text.
                        buildList<FillInBlankText> {
                            regex.matches(answer.text ?: "")
                            // lastIndex is the first character not yet emitted, and after each
                            // match it moves just past the closing brace.
                            var lastIndex = 0
                            regex.findAll(answer.text ?: "").forEach { match ->
                                if (match.range.first > lastIndex) {
                                    // Text between the previous placeholder and this one is
                                    // emitted trimmed and only if it is not blank. Two adjacent
                                    // placeholders therefore give two blank items in a row with
                                    // nothing between them.
                                    val beforeText =
                                        answer.text?.substring(
                                            lastIndex,
                                            match.range.first,
                                        )
                                    if (!beforeText.isNullOrBlank()) {
                                        add(
                                            FillInBlankText(
                                                beforeText.trim(),
                                                isTextItem = true,
                                                isArabic = answer.isArabic.orFalse(),
                                                direction = TextDirectionType.fromValue(
                                                    answer.direction ?: ""
                                                )
                                            )
                                        )
                                    }
                                }
                                // A blank item with empty text is added for every placeholder,
                                // whether or not text preceded it.
                                add(
                                    FillInBlankText(
                                        "",
                                        isBlankItem = true,
                                        isArabic = answer.isArabic.orFalse(),
                                        direction = TextDirectionType.fromValue(
                                            answer.direction ?: ""
                                        )
                                    )
                                )
                                lastIndex = match.range.last + 1
                            }
                            // Whatever follows the last placeholder is emitted as a trimmed text
                            // item under the same non-blank rule. With no placeholders, lastIndex
                            // stays 0 and the whole text becomes one item, while a null text is
                            // treated as empty and yields an empty list.
                            if (lastIndex < answer.text.orEmpty().length) {
                                val afterText = answer.text?.substring(lastIndex)
                                if (!afterText.isNullOrBlank()) {
                                    add(
                                        FillInBlankText(
                                            afterText.trim(),
                                            isTextItem = true,
                                            isArabic = answer.isArabic.orFalse(),
                                            direction = TextDirectionType.fromValue(
                                                answer.direction ?: ""
                                            ),
                                        )
                                    )
                                }
                            }
                        }.toPersistentList()
                    } else {
                        // No answer text means no fill-in-blank items.
                        persistentListOf()
                    },
                    title = if (lessonAnswer?.answerBody?.answerBodyDetail?.answerText == null) {
                        // Without answer text there is no title.
                        null
                    } else {
                            // matches requires the whole string to be one placeholder, so "${1}"
                            // gives a null title while "I ${1}" keeps the answer text as the
                            // title.
                            val text = (lessonAnswer?.answerBody?.answerBodyDetail?.answerText?.text ?: "")
                            if (text.matches(Regex("\\$\\{\\d+\\}"))) {
                                null
                            } else {
                                lessonAnswer?.answerBody?.answerBodyDetail?.answerText.toTitleDetail()
                            }
                    },
                    choices = lessonAnswer?.answerBody?.answerBodyDetail?.choices?.map {
                        // choices, correctList, inCorrectList and both columns map each entry
                        // through toChoice, so a null entry would become a default Choice instead
                        // of being dropped, and a missing list becomes empty. correctPairs keeps
                        // its inner lists as they are, and correctChoiceId stays nullable.
                        // gridSize defaults through orZero and ratio to 1.0f.
                        it.toChoice()
                    }?.toPersistentList() ?: persistentListOf(),
                    style = Style(
                        gridSize = lessonAnswer?.answerBody?.answerBodyDetail?.style?.gridSize.orZero(),
                        ratio = lessonAnswer?.answerBody?.answerBodyDetail?.style?.ratio
                            ?: 1.0f
                    ),
                    correctChoiceId = lessonAnswer?.answerBody?.answerBodyDetail?.correctChoiceId,
                    correctPairs = lessonAnswer?.answerBody?.answerBodyDetail?.correctPairs?.map { it.toPersistentList() }
                        ?.toPersistentList() ?: persistentListOf(),
                    correctList = lessonAnswer?.answerBody?.answerBodyDetail?.correctList?.map { it.toChoice() }
                        ?.toPersistentList() ?: persistentListOf(),
                    inCorrectList = lessonAnswer?.answerBody?.answerBodyDetail?.inCorrectList?.map { it.toChoice() }
                        ?.toPersistentList() ?: persistentListOf(),
                    firstColumn = lessonAnswer?.answerBody?.answerBodyDetail?.firstColumn?.map { it.toChoice() }
                        ?.toPersistentList() ?: persistentListOf(),
                    secondColumn = lessonAnswer?.answerBody?.answerBodyDetail?.secondColumn?.map { it.toChoice() }
                        ?.toPersistentList() ?: persistentListOf(),
                )
            )
        )
    )

    // Each post-task page is the first lessonNextList entry whose page string equals the enum
    // value, and null entries never match. When none matches, find returns null and
    // toLessonNextModel still builds a default model, so all three pages are always non-null.
    val postTaskReport = this?.lessonNextList?.find {
        it?.page == LessonNextPageType.REPORT_PAGE.value
    }.toLessonNextModel()
    val postTaskStreak = this?.lessonNextList?.find {
        it?.page == LessonNextPageType.STREAK_PAGE.value
    }.toLessonNextModel()
    val postTaskWrapUp = this?.lessonNextList?.find {
        it?.page == LessonNextPageType.MILESTONE_PAGE.value
    }.toLessonNextModel()


    // The lesson percentage repeats the one given to the task. Status is looked up from the raw
    // string, using an empty string when it is missing.
    return LessonModel(
        configuration = lessonConfiguration,
        currentStage = task,
        reportPage = postTaskReport,
        activityInfo = activityInfoDTO,
        milestonePage = postTaskWrapUp,
        dailyStreakPage = postTaskStreak,
        percentage = lessonProgress?.percentage ?: 0f,
        startEnergy = startEnergy,
        status = LessonStatusType.fromValue(this?.status ?: ""),
    )
}

/**
 * A null title or null fields give empty text, a direction looked up from an empty string and
 * false for isArabic.
 */
internal fun LessonTitleDTO?.toTitleDetail(): TitleDetail {
    return TitleDetail(
        text = this?.text ?: "",
        direction = TextDirectionType.fromValue(this?.direction ?: ""),
        isArabic = this?.isArabic.orFalse()
    )
}
/**
 * A null choice yields an empty id, image and stream link, a default title detail and canSlowDown
 * false.
 */
internal fun TaskAnswerChoiceDTO?.toChoice(): Choice {
    return Choice(
        id = this?.id ?: "",
        titleDetail = this?.title.toTitleDetail(),
        image = this?.image ?: "",
        audio = AudioContent(
            streamLink = this?.audio?.streamLink ?: "",
            canSlowDown = this?.audio?.canSlowDown.orFalse(),
        )
    )
}
