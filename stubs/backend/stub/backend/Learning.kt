// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: intro, learning path
// and lesson participation (/v1/intro/*, /v1/learning-path/*, /v1/participation/*).
package stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant

/** One lesson of the content, with the unit, skill and level it sits in. */
internal class LessonRef(val unit: JsonObject, val skill: JsonObject, val level: JsonObject, val lesson: JsonObject) {
    val id = lesson.int("id")
    val unitId = unit.int("id")
    val skillId = skill.int("id")
    val levelId = level.int("id")
}

/** The content's learning path, in path order; a lesson unlocks when every lesson before it is completed. */
internal class Catalog(content: JsonObject) {
    val units = content.objs("units")
    val lessons = units.flatMap { u ->
        u.objs("skills").flatMap { s -> s.objs("levels").flatMap { l -> l.objs("lessons").map { LessonRef(u, s, l, it) } } }
    }

    fun activeLesson(u: User) = lessons.firstOrNull { it.id !in u.completedLessons }

    fun status(u: User, id: Int) = when {
        id in u.completedLessons -> "completed"
        activeLesson(u)?.id == id -> "active"
        else -> "pending"
    }

    fun unitStatus(u: User, unitId: Int): String {
        val ids = lessons.filter { it.unitId == unitId }.map { it.id }
        return when {
            ids.all { it in u.completedLessons } -> "completed"
            activeLesson(u)?.unitId == unitId -> "active"
            else -> "pending"
        }
    }

    fun percent(u: User, of: List<LessonRef>) = if (of.isEmpty()) 0 else of.count { it.id in u.completedLessons } * 100 / of.size
}

/** A lesson (or level review) in progress: the task queue, failed tasks come back once as "extra" tasks. */
internal class Session(val lesson: LessonRef?, val level: JsonObject, val tasks: List<JsonObject>, val startedAt: Instant) {
    val queue = ArrayDeque(tasks.map { it to "main" })
    val resolved = LinkedHashSet<Int>()
    val correct = mutableListOf<String>()
    val failed = mutableListOf<String>()
    val firstTry = HashSet<Int>()
    val excluded = LinkedHashSet<String>()
    val answers = mutableListOf<String?>()
    var next: List<JsonObject>? = null
    val done get() = next != null
    fun counted() = tasks.filter { taskType(it) !in excluded }
    fun percentage(): Float = counted().let { c -> if (c.isEmpty()) 100f else c.count { it.int("id") in resolved } * 100f / c.size }
}

private fun skippable(t: JsonObject) = t.bool("skippable") ?: (t.str("audio") != null)

internal fun taskType(t: JsonObject) = t.str("task_type") ?: if (t.str("kind") == "audio") "listening" else "reading"

internal fun BackendServer.learningRoutes() {
    get("/v1/intro/get_questions/") { r ->
        Reply.Json(r.state.content.arr("intro"), meta = j("pages" to r.state.content.obj("config").arr("pages")))
    }

    post("/v1/intro/submit/") { r ->
        val u = r.user()
        val questions = r.state.content.objs("intro")
        val picks = (r.body as? JsonArray ?: throw ApiError(400, "Send a list of answers")).map { it.asJsonObject }
            .map { it.int("question_id") to it.int("answer_id") }
        for ((q, a) in picks) {
            val question = questions.firstOrNull { it.int("id") == q } ?: throw ApiError(400, "Unknown question $q")
            if (question.objs("answers").none { it.int("id") == a }) throw ApiError(400, "Answer $a does not belong to question $q")
        }
        if (picks.isEmpty()) throw ApiError(400, "Answer at least one question")
        u.introAnswers = picks
        Reply.Json(null, "Intro submitted")
    }

    get("/v1/learning-path/unit/") { r ->
        val u = r.user()
        val cat = r.state.catalog
        Reply.Json(cat.units.mapIndexed { i, unit ->
            val id = unit.int("id")
            j("id" to id, "title" to unit.str("title"), "percentage" to cat.percent(u, cat.lessons.filter { it.unitId == id }),
                "status" to cat.unitStatus(u, id), "details" to j("title" to unit.str("description"), "order" to i + 1))
        })
    }

    get("/v1/learning-path/unit/active/") { r ->
        val u = r.user()
        val cat = r.state.catalog
        val unitId = cat.activeLesson(u)?.unitId ?: cat.units.last().int("id")
        Reply.Json(learningPath(r.state, u, unitId), meta = j("pages" to r.state.content.obj("config").arr("pages")))
    }

    get("/v1/learning-path/unit/(\\d+)/") { r ->
        Reply.Json(learningPath(r.state, r.user(), r.groups[0].toInt()), meta = j("pages" to r.state.content.obj("config").arr("pages")))
    }

    put("/v1/learning-path/unit/(\\d+)/") { r ->
        val u = r.user()
        val id = r.groups[0].toInt()
        learningPath(r.state, u, id)
        if (r.obj().bool("transition_shown") == true) u.transitionShown += id else u.transitionShown -= id
        Reply.Json(learningPath(r.state, u, id), "Unit updated")
    }

    post("/v1/participation/([^/]+)/([^/]+)/") { r -> participate(r) }
}

private fun learningPath(st: BackendState, u: User, unitId: Int): JsonObject {
    val cat = st.catalog
    val index = cat.units.indexOfFirst { it.int("id") == unitId }
    if (index < 0) throw ApiError(404, "Unit $unitId not found")
    val unit = cat.units[index]
    val transition = st.content.obj("config").objs("pages").firstOrNull { it.str("type") == "unit_transition" } ?: JsonObject()
    return j(
        "id" to unitId, "name" to unit.str("title"), "status" to cat.unitStatus(u, unitId),
        "transition_shown" to (index == 0 || unitId in u.transitionShown),
        "details" to j("order" to index + 1, "title" to unit.str("description"), "description" to unit.str("description"), "image" to unit.str("image")),
        "transition" to j("image" to (transition.str("image") ?: unit.str("image")), "title" to "${unit.str("title")}: ${unit.str("description")}",
            "description" to transition.str("desc")),
        "skills" to unit.objs("skills").mapIndexed { si, skill ->
            val skillLessons = cat.lessons.filter { it.skillId == skill.int("id") }
            j("id" to skill.int("id"), "title" to skill.str("title"), "progress" to cat.percent(u, skillLessons),
                "details" to j("color" to skill.str("color"), "title" to skill.str("description"), "order" to si + 1),
                "levels" to skill.objs("levels").map { level ->
                    val ids = level.objs("lessons").map { it.int("id") }
                    j("id" to level.int("id"), "review_available" to ids.all { it in u.completedLessons },
                        "details" to j("xp" to level.int("xp").toString(), "icon" to level.str("icon"), "title" to level.str("title")),
                        "lessons" to ids.map { j("id" to it, "status" to cat.status(u, it)) })
                })
        })
}

/** POST /v1/participation/{section}/{id}/: section "lesson" (id = lesson), "level_review" (id = level), "level", "skill". */
private fun participate(r: Req): Reply {
    val st = r.state
    val u = r.user()
    val section = r.groups[0].lowercase()
    val id = r.groups[1].toIntOrNull() ?: throw ApiError(404, "Unknown lesson ${r.groups[1]}")
    val details = r.obj().obj("details")
    val key = "$section/$id"
    var s = u.sessions[key]
    when (val action = r.str("action")) {
        "start" -> if (s == null || s.done) s = newSession(st, u, section, id).also { u.sessions[key] = it }
        "quit" -> {
            u.sessions.remove(key)
            return Reply.Json(s?.let { lessonDto(st, u, it, "quit") }, "Lesson quit")
        }
        "refresh", "answer", "skip", "update" -> {
            if (s == null) throw ApiError(409, "Start the lesson first")
            if (action != "refresh" && s.done) throw ApiError(409, "The lesson is already completed")
            when (action) {
                "answer", "skip" -> {
                    val (task, type) = s.queue.first()
                    val taskId = details.int("task_id")
                    if (taskId != task.int("id")) throw ApiError(409, "Task $taskId is not the current task")
                    if (action == "skip" && !skippable(task)) throw ApiError(400, "This task can't be skipped")
                    s.queue.removeFirst()
                    if (action == "skip") {
                        s.resolved += taskId
                    } else if (details.bool("is_correct") == true) {
                        s.resolved += taskId
                        s.correct += "$taskId"
                        if (type == "main") s.firstTry += taskId
                        s.answers += details.str("answer")
                    } else {
                        s.failed += "$taskId"
                        s.answers += details.str("answer")
                        st.spendEnergy(u, st.setting("wrong_answer_energy"))
                        if (type == "main") s.queue.addLast(task to "extra") else s.resolved += taskId
                    }
                }
                "update" -> {
                    details.arr("excluded_task_types").forEach { s.excluded += it.asString }
                    s.queue.removeAll { taskType(it.first) in s.excluded }
                }
            }
        }
        else -> throw ApiError(400, "Unknown action $action")
    }
    if (s.queue.isEmpty() && !s.done) complete(st, u, s)
    return Reply.Json(lessonDto(st, u, s, if (s.done) "completed" else "active"))
}

private fun newSession(st: BackendState, u: User, section: String, id: Int): Session {
    val cat = st.catalog
    if (st.energy(u) <= 0) throw ApiError(403, "Not enough energy")
    if ("review" in section) {
        val lessons = cat.lessons.filter { it.levelId == id }
        if (lessons.isEmpty()) throw ApiError(404, "Level $id not found")
        if (lessons.any { it.id !in u.completedLessons }) throw ApiError(403, "Finish the level before its review")
        return Session(null, lessons[0].level, lessons.flatMap { it.lesson.objs("tasks").take(2) }, st.now())
    }
    val pool = when (section) {
        "level" -> cat.lessons.filter { it.levelId == id }
        "skill" -> cat.lessons.filter { it.skillId == id }
        else -> cat.lessons.filter { it.id == id }
    }
    val lesson = pool.firstOrNull { it.id !in u.completedLessons } ?: pool.firstOrNull() ?: throw ApiError(404, "Lesson $id not found")
    if (cat.status(u, lesson.id) == "pending") throw ApiError(403, "This lesson is locked")
    return Session(lesson, lesson.level, lesson.lesson.objs("tasks"), st.now())
}

/** Lesson done: xp, gems, today's streak, a milestone's gems; the pages the app shows next. */
private fun complete(st: BackendState, u: User, s: Session) {
    st.settle(u)
    val today = st.today(u)
    val firstToday = today !in u.activeDays
    val xp = if (s.lesson != null) s.level.int("xp") else st.setting("review_xp")
    var gems = st.setting("gem_per_lesson")
    val seconds = Duration.between(s.startedAt, st.now()).toMillis() / 1000f
    val counted = s.counted().size
    val accuracy = if (counted == 0) 100f else s.firstTry.size * 100f / counted
    u.activeDays += today
    u.streakEnded = false
    u.xp += xp
    u.xpByDay.merge(today, xp, Int::plus)
    u.lessonCount++
    u.learnedSeconds += seconds
    s.lesson?.let { u.completedLessons += it.id }
    val next = mutableListOf<JsonObject>()
    var notification = j("type" to "xp", "title" to "+$xp XP", "desc" to "You earned $xp XP", "icon" to "/media/xp.png", "time" to 3000)
    if (firstToday) {
        val streak = st.streak(u)
        // The app shows one page after the report, the streak page before a milestone page: on a milestone day the
        // milestone page stands for the streak page.
        if (st.milestones().none { it.first == streak }) next += j("page" to "streak_page", "title" to "$streak day streak!",
            "text" to "Come back tomorrow to keep it going.", "image" to "/media/streak.png", "se7en_days" to st.sevenDays(u))
        st.milestones().firstOrNull { it.first == streak }?.let { (days, gem) ->
            gems += gem
            next += j("page" to "milestone_page", "title" to "$days day milestone!", "text" to "You earned $gem gems for your streak.",
                "image" to "/media/milestone-$days.png", "gem_count" to gem, "icons" to j("gem" to "/media/gem.png"),
                "se7en_days" to st.sevenDays(u))
            notification = j("type" to "daily-streak-or-milestone", "title" to "$days day milestone", "desc" to "You earned $gem gems",
                "icon" to "/media/milestone-$days.png", "time" to 3000)
        }
    }
    u.gem += gems
    next.add(0, j("page" to "report_page", "title" to "Lesson complete!", "text" to "Well done.", "image" to "/media/report.png",
        "accuracy" to accuracy, "xp" to xp, "duration" to seconds, "gem_count" to gems, "icons" to j("gem" to "/media/gem.png")))
    u.notification = notification
    s.next = next
}

private fun lessonDto(st: BackendState, u: User, s: Session, status: String): JsonObject = j(
    "configuration" to j("excluded_task_types" to s.excluded.toList()),
    "current_stage" to s.queue.firstOrNull()?.let { (task, type) -> stage(task, type) },
    "activity_info" to j("gem" to u.gem, "daily_streak" to st.streak(u), "xp" to u.xp, "energy" to st.energy(u)),
    "next" to s.next,
    "progress" to j("correct_tasks" to s.correct, "failed_tasks" to s.failed, "percentage" to s.percentage(),
        "extra_tasks" to s.queue.filter { it.second == "extra" }.map { "${it.first.int("id")}" }, "total_task_count" to s.counted().size),
    "status" to status)

private fun title(text: String?): JsonObject? = text?.let {
    val arabic = it.any { c -> c in '\u0600'..'\u06FF' }
    j("text" to it, "direction" to if (arabic) "RTL" else "LTR", "is_arabic" to arabic)
}

private fun choice(id: String, text: String) = j("id" to id, "image" to null, "title" to title(text), "audio" to null)

/**
 * A content task as the app's LessonCurrentStage: kinds choice and audio give "multiple_choices", pair gives
 * "pair_choices", order (word order, or fill in the blanks when it has a text with ${n} gaps) gives
 * "ordered_list_choices". The question body's type is the task's question_type, else "audio" with an audio, else "text".
 */
private fun stage(t: JsonObject, type: String): JsonObject {
    val id = t.int("id")
    val kind = t.str("kind")
    val strings = { key: String -> t.arr(key).map { it.asString } }
    val (answerType, detail) = when (kind) {
        "pair" -> {
            val pairs = t.arr("pairs").map { p -> p.asJsonArray.let { it[0].asString to it[1].asString } }
            val n = pairs.size
            "pair_choices" to j("first_column" to pairs.mapIndexed { i, p -> choice("l${i + 1}", p.first) },
                "second_column" to pairs.indices.map { (it + 1) % n }.map { i -> choice("r${i + 1}", pairs[i].second) },
                "correct_pairs" to pairs.indices.map { listOf("l${it + 1}", "r${it + 1}") })
        }
        "order" -> "ordered_list_choices" to j(
            "correct_list" to strings("correct").mapIndexed { i, w -> choice("c${i + 1}", w) },
            "incorrect_list" to strings("wrong").mapIndexed { i, w -> choice("w${i + 1}", w) },
            "text" to title(t.str("text")))
        else -> {
            val choices = t.arr("choices").map { c -> c.asJsonArray.let { choice(it[0].asString, it[1].asString) } }
            "multiple_choices" to j("choices" to choices, "correct_choice_id" to t.str("correct"),
                "style" to j("grid_size" to if (choices.size > 3) 2 else 1, "ratio" to 1.0))
        }
    }
    val audio = t.str("audio")
    return j(
        "id" to id, "type" to type, "task_type" to taskType(t), "media_type" to if (audio != null) "sound" else null,
        "is_skippable" to skippable(t),
        "hint" to t.str("hint")?.let { j("icon" to "/media/hint.png", "text" to it) },
        "details" to j("id" to "d$id",
            "question" to j("id" to "q$id", "title" to title(t.str("title")),
                "body" to j("type" to (t.str("question_type") ?: if (audio != null) "audio" else "text"),
                    "detail" to j("title" to title(t.str("prompt")), "audio" to audio?.let { j("stream_link" to it, "can_slow_down" to true) }))),
            "answer" to j("id" to "a$id", "body" to j("type" to answerType, "detail" to detail))))
}
