// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: energy, streaks and
// freezes, milestones, the store and the weekly leagues (/v1/user/activity/*, /v1/stats/*, /v1/store/*,
// /v1/leaderboard/*).
package stub.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

internal fun BackendServer.activityRoutes() {
    get("/v1/user/activity/status/") { r ->
        val u = r.user()
        val status = r.state.activityStatus(u)
        u.freezeNotice = false
        Reply.Json(status)
    }

    get("/v1/user/activity/calendar/") { r ->
        val u = r.user()
        val st = r.state
        val today = st.today(u)
        val month = r.header("month_ref")?.let { runCatching { YearMonth.parse(it) }.getOrNull() } ?: YearMonth.from(today)
        val streak = st.streak(u)
        val activities = (1..month.lengthOfMonth()).map { month.atDay(it) }.filter { !it.isAfter(today) }
            .map { d -> d to st.dayStatus(u, d, today) }.filter { it.second != "DEFAULT" }
            .map { (d, s) ->
                val count = st.streakAt(u, d)
                j("date" to d.toString(), "status" to s, "streak_count" to count,
                    "is_milestone" to (d in u.activeDays && st.milestones().any { it.first == count }))
            }
        val done = today in u.activeDays
        Reply.Json(j("activities" to activities, "top_message" to j(
            "title" to if (streak > 0) "$streak day streak" else "No streak yet",
            "body" to when {
                done -> "You have practised today. See you tomorrow!"
                streak > 0 -> "Complete a lesson today to extend your streak."
                else -> "Complete a lesson today to start a streak."
            },
            "icon" to "/media/streak.png", "is_button" to !done, "button_text" to "Get streak freezes")))
    }

    get("/v1/user/activity/milestone/") { r ->
        val u = r.user()
        val streak = r.state.streak(u)
        val ms = r.state.milestones()
        val current = ms.indexOfFirst { it.first > streak }.let { if (it < 0) ms.lastIndex else it }
        var previous = 0
        Reply.Json(ms.mapIndexed { i, (days, gem) ->
            val percent = ((streak - previous) * 100 / (days - previous)).coerceIn(0, 100)
            previous = days
            j("milestone" to days, "gem" to gem, "icon" to "/media/milestone-$days.png", "is_current" to (i == current), "percent" to percent)
        })
    }

    // The user lets a missed day go: the old streak is over and a new one starts with the next lesson.
    any("/v1/user/activity/new/streak/") { r ->
        val u = r.user()
        r.state.settle(u)
        u.missedDay = null
        u.streakEnded = false
        Reply.Json(j("title" to "Start a new streak", "body" to "Complete a lesson today to start a new streak.",
            "icon" to "/media/streak.png", "is_button" to true, "button_text" to "Start a lesson"))
    }

    get("/v1/stats/get-user-stats/") { r ->
        val u = r.user()
        Reply.Json(j("id" to u.id, "is_registered" to u.registered, "details" to j("state" to userStateName(u)),
            "progress" to j("duration" to (u.learnedSeconds / 60).toFloat(), "lesson_count" to u.lessonCount),
            "listened_count" to u.listened.size))
    }

    get("/v1/store/packs/") { r -> Reply.Json(r.state.shop(r.user())) }

    post("/v1/store/packs/buy/") { r ->
        val u = r.user()
        val st = r.state
        val type = r.str("pack_type")
        if (type == "gem") throw ApiError(400, "Gems are bought through the payment sheet")
        if (type != "energy" && type != "freeze") throw ApiError(400, "Unknown pack type $type")
        val pack = st.shop(u).objs(type).firstOrNull { it.str("id") == r.str("pack_id") } ?: throw ApiError(404, "Unknown pack ${r.str("pack_id")}")
        if (pack.bool("not_enough_gem") == true) throw ApiError(400, "You don't have enough gems")
        if (pack.bool("max_energy_reached") == true) throw ApiError(400, "Your energy is already full")
        if (pack.bool("max_freeze_reached") == true) throw ApiError(400, "You can't hold more streak freezes")
        u.gem -= pack.int("cost_gem")
        if (type == "energy") {
            u.energy = minOf(st.setting("max_energy"), st.energy(u) + pack.int("increase_count"))
            if (u.energy >= st.setting("max_energy")) u.energyAt = st.now()
        } else {
            u.freeze += pack.int("increase_count")
        }
        Reply.Json(st.shop(u), "Pack bought")
    }

    post("/v1/store/packs/buy/missed-streak-freeze/") { r ->
        val u = r.user()
        val st = r.state
        st.settle(u)
        val missed = u.missedDay?.takeIf { it == st.today(u).minusDays(1) } ?: throw ApiError(400, "There is no missed day to save")
        val pack = st.content.obj("store").objs("freeze").firstOrNull { it.str("id") == r.str("pack_id") }
            ?: throw ApiError(404, "Unknown pack ${r.str("pack_id")}")
        if (u.gem < pack.int("cost_gem")) throw ApiError(400, "You don't have enough gems")
        u.gem -= pack.int("cost_gem")
        u.frozenDays += missed
        u.missedDay = null
        u.streakEnded = false
        val streak = st.streak(u)
        Reply.Json(j("message" to j("title" to "Streak saved!", "body" to "Your $streak day streak is safe.",
            "icon" to "/media/freeze.png", "is_button" to true, "button_text" to "Continue"),
            "se7en_days" to st.sevenDays(u)), "Streak saved")
    }

    get("/v1/leaderboard/user-league-list/") { r ->
        val u = r.user()
        r.state.settleLeague(u)
        Reply.Json(r.state.content.objs("leagues").map { l ->
            l.deepCopy().apply { addProperty("is_current", l.int("number") == u.league) }
        })
    }

    get("/v1/leaderboard/user-info/") { r ->
        val u = r.user()
        val st = r.state
        st.settleLeague(u)
        Reply.Json(j("user_id" to u.id, "full_name" to u.displayName,
            "current_league" to st.leagueInfo(u, weekStart(st.today(u)), u.league, previous = false),
            "previous_league" to u.previousLeague))
    }

    get("/v1/leaderboard/user-group-members/") { r ->
        val u = r.user()
        val st = r.state
        st.settleLeague(u)
        val group = st.group(u, weekStart(st.today(u)), u.league)
        Reply.Json(group.mapIndexed { i, e -> st.member(e, i + 1, group.size, u.league) })
    }

    any("/v1/leaderboard/user-ack-pre-league/") { r ->
        val u = r.user()
        r.state.settleLeague(u)
        u.previousLeague = null
        Reply.Json("Acknowledged")
    }
}

// ---- energy ----

/** Energy refills by one every energy_refill_minutes up to max_energy. */
internal fun BackendState.energy(u: User): Int {
    val max = setting("max_energy")
    val step = Duration.ofMinutes(setting("energy_refill_minutes").toLong())
    if (u.energy >= max) {
        u.energyAt = now()
        return u.energy
    }
    val n = Duration.between(u.energyAt, now()).toMillis() / step.toMillis()
    if (n > 0) {
        u.energy = minOf(max.toLong(), u.energy + n).toInt()
        u.energyAt = if (u.energy >= max) now() else u.energyAt.plus(step.multipliedBy(n))
    }
    return u.energy
}

internal fun BackendState.spendEnergy(u: User, n: Int) {
    if (energy(u) >= setting("max_energy")) u.energyAt = now()
    u.energy = maxOf(0, u.energy - n)
}

private fun BackendState.fullChargeTime(u: User): String {
    val missing = setting("max_energy") - energy(u)
    if (missing <= 0) return ""
    val left = Duration.ofMinutes(setting("energy_refill_minutes").toLong() * missing).minus(Duration.between(u.energyAt, now()))
    return "%02d:%02d:%02d".format(left.toHours(), left.toMinutesPart(), left.toSecondsPart())
}

// ---- streaks ----

internal fun BackendState.milestones() = settings.objs("milestones").map { it.int("days") to it.int("gem") }

/**
 * Walks the days since the last look: a missed day after a kept one uses a streak freeze if the user holds one;
 * else, when it was yesterday, the streak can still be saved by buying a freeze today (BUY_FREEZE), otherwise it ended.
 */
internal fun BackendState.settle(u: User) {
    val yesterday = today(u).minusDays(1)
    val first = u.activeDays.firstOrNull()
    if (first != null) {
        var d = maxOf(first, u.settledUntil ?: first).plusDays(1)
        while (!d.isAfter(yesterday)) {
            val prev = d.minusDays(1)
            if (d !in u.activeDays && d !in u.frozenDays && (prev in u.activeDays || prev in u.frozenDays)) {
                when {
                    u.freeze > 0 -> { u.freeze--; u.frozenDays += d; u.freezeNotice = true }
                    d == yesterday -> u.missedDay = d
                    else -> u.streakEnded = true
                }
            }
            d = d.plusDays(1)
        }
    }
    u.missedDay?.let { if (it.isBefore(yesterday)) { u.missedDay = null; u.streakEnded = true } }
    if (u.settledUntil?.isBefore(yesterday) != false) u.settledUntil = yesterday
}

/** Lesson days in the unbroken run (freezes bridge it) that ends on [day]. */
internal fun BackendState.streakAt(u: User, day: LocalDate): Int {
    var d = day
    var n = 0
    while (d in u.activeDays || d in u.frozenDays) {
        if (d in u.activeDays) n++
        d = d.minusDays(1)
    }
    return n
}

internal fun BackendState.streak(u: User): Int {
    settle(u)
    val today = today(u)
    return streakAt(u, if (today in u.activeDays) today else today.minusDays(1))
}

internal fun BackendState.dayStatus(u: User, d: LocalDate, today: LocalDate) = when {
    d == today -> if (d in u.activeDays) "TODAY_STREAKED" else "TODAY_DEFAULT"
    d in u.activeDays -> "STREAKED"
    d in u.frozenDays -> "FREEZED"
    else -> "DEFAULT"
}

/** This week, Monday to Sunday. */
internal fun BackendState.sevenDays(u: User): List<JsonObject> {
    val today = today(u)
    val monday = weekStart(today)
    return (0L..6L).map { monday.plusDays(it) }.map { d ->
        val status = if (d.isAfter(today)) "DEFAULT" else dayStatus(u, d, today)
        j("date" to d.toString(), "text" to d.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
            "icon" to "/media/day-${status.lowercase()}.png", "status" to status,
            "is_milestone" to (d in u.activeDays && milestones().any { it.first == streakAt(u, d) }))
    }
}

private fun BackendState.streakInfo(u: User): JsonObject {
    val streak = streak(u)
    val yesterday = today(u).minusDays(1)
    val (state, title, body) = when {
        u.missedDay == yesterday -> Triple("BUY_FREEZE", "Your streak is in danger",
            "You missed yesterday. Save your ${streakAt(u, yesterday.minusDays(1))} day streak with a streak freeze.")
        u.streakEnded -> Triple("ENDED", "Your streak ended", "Complete a lesson today to start a new streak.")
        u.freezeNotice -> Triple("FREEZED", "A streak freeze saved your streak", "You missed a day, but your $streak day streak is safe.")
        else -> Triple("NORMAL", "$streak day streak", if (today(u) in u.activeDays) "You extended your streak today." else "Complete a lesson today to extend your streak.")
    }
    return j("streak_state" to state, "title" to title, "body" to body, "icon" to "/media/streak-${state.lowercase()}.png")
}

internal fun BackendState.activityStatus(u: User): JsonObject {
    settle(u)
    val today = today(u)
    val streak = streak(u)
    val ms = milestones()
    val milestoneToday = today in u.activeDays && ms.any { it.first == streak }
    val maxFreeze = setting("max_freeze")
    return j(
        "daily_streak" to j("count" to streak, "has_streak_today" to (today in u.activeDays), "se7en_days" to sevenDays(u),
            "streak_info" to streakInfo(u)),
        "energy" to j("count" to energy(u), "max_energy" to setting("max_energy"), "full_charge_time" to fullChargeTime(u)),
        "freeze" to j("count" to u.freeze, "max_freeze" to maxFreeze, "disabled" to (u.freeze >= maxFreeze)),
        "gem" to u.gem,
        "milestone" to j("gem" to (if (milestoneToday) ms.first { it.first == streak }.second else ms.firstOrNull { it.first > streak }?.second ?: 0),
            "has_milestone_today" to milestoneToday),
        "xp" to u.xp)
}

// ---- store ----

/** The packs with the flags computed from the user's gems, energy and freezes. */
internal fun BackendState.shop(u: User): JsonObject {
    val store = content.obj("store")
    val energy = energy(u)
    fun packs(type: String) = store.objs(type).map { p ->
        p.deepCopy().apply {
            val poor = type != "gem" && u.gem < p.int("cost_gem")
            val full = when (type) {
                "energy" -> (energy >= setting("max_energy")).also { addProperty("max_energy_reached", it) }
                "freeze" -> (u.freeze + p.int("increase_count") > setting("max_freeze")).also { addProperty("max_freeze_reached", it) }
                else -> false
            }
            addProperty("not_enough_gem", poor)
            addProperty("disabled", poor || full)
        }
    }
    val energies = packs("energy")
    val freezes = packs("freeze")
    return j("energy" to energies, "freeze" to freezes, "gem" to packs("gem"),
        "energy_card" to (energies.firstOrNull { it.bool("disabled") == false } ?: energies.firstOrNull()),
        "freeze_card" to (freezes.firstOrNull { it.bool("disabled") == false } ?: freezes.firstOrNull()),
        "energy_buy_more" to (energy < setting("max_energy")), "freeze_buy_more" to (u.freeze < setting("max_freeze")))
}

// ---- leagues ----

internal fun weekStart(d: LocalDate): LocalDate = d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

private fun weekXp(u: User, start: LocalDate) = u.xpByDay.subMap(start, start.plusDays(7)).values.sum()

internal class Entry(val id: String, val name: String, val avatar: String?, val xp: Int)

/** The user's group for the week: registered users of the same league who earned xp, and the content's members of that league. */
internal fun BackendState.group(u: User, start: LocalDate, league: Int): List<Entry> {
    val today = today(u)
    val days = if (weekStart(today) == start) ChronoUnit.DAYS.between(start, today).toInt() + 1 else 7
    val people = users.values.filter { it.registered && (it === u || it.league == league) && weekXp(it, start) > 0 }
        .map { Entry(it.id, it.displayName, it.avatar, weekXp(it, start)) }
    val members = content.objs("league_members").filter { it.int("league") == league }.map { Entry(it.str("user_id")!!, it.str("full_name")!!, it.str("avatar"), it.int("xp_per_day") * days) }
    val sorted = (people + members).sortedWith(compareByDescending<Entry> { it.xp }.thenBy { it.name })
    val size = settings.obj("league").int("group_size")
    val me = sorted.firstOrNull { it.id == u.id }
    return if (me == null || sorted.indexOf(me) < size) sorted.take(size) else sorted.take(size - 1) + me
}

private fun BackendState.zone(rank: Int, size: Int, league: Int): String {
    val l = settings.obj("league")
    return when {
        rank in 1..l.int("promote") && league < content.arr("leagues").size() -> "PROMOTED"
        rank > maxOf(size - l.int("relegate"), l.int("promote")) && league > 1 -> "RELEGATED"
        else -> "STAYED"
    }
}

internal fun BackendState.member(e: Entry, rank: Int, size: Int, league: Int) = j("status" to zone(rank, size, league),
    "avatar" to (e.avatar ?: content.obj("config").obj("leaderboard").str("default_avatar")), "full_name" to e.name,
    "rank" to rank, "user_id" to e.id, "xp" to e.xp)

/**
 * The league info of a week; for a past week ([previous]) its status is where the user ended (a zone), which its
 * sheet text tells. This week's league is PENDING while the user's group is not yet full, STARTED once it is.
 */
internal fun BackendState.leagueInfo(u: User, start: LocalDate, league: Int, previous: Boolean): JsonObject {
    val leagues = content.objs("leagues")
    val l = leagues[(league - 1).coerceIn(0, leagues.lastIndex)]
    val g = group(u, start, league)
    val index = g.indexOfFirst { it.id == u.id }
    val rank = index + 1
    val cfg = settings.obj("league")
    val size = cfg.int("group_size")
    val status = when {
        previous -> zone(rank, g.size, league)
        !u.registered -> "UNAUTHENTICATED"
        index < 0 -> "UNPARTICIPATED"
        g.size < size -> "PENDING"
        else -> "STARTED"
    }
    val nextName = leagues.getOrNull(league)?.str("name")
    val outcome = when (status) {
        "PROMOTED" -> "You finished #$rank and move up to $nextName league!"
        "RELEGATED" -> "You finished #$rank and move down to ${leagues[league - 2].str("name")} league."
        else -> "You finished #$rank and stay in ${l.str("name")} league."
    }
    return j("status" to status,
        "days_left" to if (previous) 0 else 7 - ChronoUnit.DAYS.between(start, today(u)).toInt(),
        "description" to l.str("description"), "group_member" to g.size, "group_size" to size,
        "image_url" to l.str("image_url"), "name" to l.str("name"), "number" to l.int("number"),
        "header" to "${l.str("name")} league",
        "text" to if (status == "PENDING") "${g.size} of $size learners have joined your group. It starts when it is full."
            else (nextName?.let { "The top ${cfg.int("promote")} move up to $it" } ?: "You are in the top league"),
        "first_bottom_sheet_text" to if (previous) outcome else "Earn XP this week to join a group of $size learners.",
        "second_bottom_sheet_title" to "How leagues work",
        "second_bottom_sheet_text" to "The top ${cfg.int("promote")} move up a league and the last ${cfg.int("relegate")} move down every Monday.",
        "rank" to rank, "xp" to weekXp(u, start),
        "neighbors" to (if (index < 0) emptyList() else (maxOf(0, index - 1)..minOf(g.lastIndex, index + 1)).map { member(g[it], it + 1, g.size, league) }))
}

/**
 * At each new week: the finished week becomes the previous league, and its zone moves the user up or down. The
 * weeks are walked from the last one settled, or else from the user's first week with xp.
 */
internal fun BackendState.settleLeague(u: User) {
    val thisWeek = weekStart(today(u))
    var week = u.leagueWeek ?: u.xpByDay.keys.firstOrNull()?.let(::weekStart) ?: thisWeek
    while (week.isBefore(thisWeek)) {
        if (u.registered && weekXp(u, week) > 0) {
            val info = leagueInfo(u, week, u.league, previous = true)
            u.previousLeague = info
            when (info.str("status")) {
                "PROMOTED" -> u.league++
                "RELEGATED" -> u.league--
            }
        }
        week = week.plusWeeks(1)
    }
    u.leagueWeek = thisWeek
}
