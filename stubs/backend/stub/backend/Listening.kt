// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: Quran listening
// (/v1/quran/*: paths chosen for the stand-in, as the app's Quran data layer was missing; the listening data layer
// written since calls them).
package stub.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** One verse of the content: [verseId] is the global number (1..6236), [ayah] the number inside its surah. */
internal class Verse(val surah: JsonObject, val data: JsonObject, val verseId: Int) {
    val surahId = surah.int("surah_id")
    val ayah = data.int("verse_id")
}

private const val PAGE_SIZE = 20
private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

internal fun BackendServer.listeningRoutes() {
    val quran = state.content.obj("quran")
    val surahs = quran.objs("surahs")
    val verses = surahs.flatMap { s -> s.objs("verses").map { v -> Verse(s, v, s.int("first_ayah_id") + v.int("verse_id") - 1) } }
    fun surah(id: Int) = surahs.firstOrNull { it.int("surah_id") == id } ?: throw ApiError(404, "Surah $id is not available")
    fun verse(id: Int) = verses.firstOrNull { it.verseId == id } ?: throw ApiError(404, "Verse $id is not available")
    fun recitation(id: Int?): Int {
        val ids = quran.objs("recitations").map { it.int("recitation_id") }
        return if (id == null || id == 0) ids.first() else id.takeIf { it in ids } ?: throw ApiError(404, "Recitation $id is not available")
    }
    fun stamp(u: User, at: java.time.Instant) = LocalDateTime.ofInstant(at, u.zone).format(STAMP)
    fun place(v: Verse) = "Juz ${v.data.int("juz")} · Page ${v.data.int("page")}"
    fun verseDto(u: User?, v: Verse, rec: Int) = j("verse_id" to v.verseId, "ayah_id" to v.ayah, "text" to v.data.str("text"),
        "translation" to v.data.str("translation"), "transliteration" to v.data.str("transliteration"),
        "audio" to "/media/ayah-${v.surahId}-${v.ayah}-$rec.wav", "page" to v.data.int("page"), "juz" to v.data.int("juz"),
        "hizb" to v.data.int("hizb"), "sajda" to (v.data.bool("sajda") ?: false),
        "is_favorite" to (u?.favorites?.containsKey(v.surahId to v.ayah) == true))
    fun surahItem(s: JsonObject) = j("surah_id" to s.int("surah_id"), "verse_id" to s.int("first_ayah_id"),
        "title" to s.str("name_trans"), "subtitle" to s.str("name_en_translation"), "desc" to "", "page" to s.objs("verses")[0].int("page").toString())
    // The app's ayah row shows the subtitle as the English name and the title as the Arabic one.
    fun ayahItem(v: Verse) = j("surah_id" to v.surahId, "verse_id" to v.verseId, "title" to "${v.surah.str("name_ar")} ${v.ayah}",
        "subtitle" to "${v.surah.str("name_trans")} ${v.ayah}", "desc" to v.data.str("text"), "page" to v.data.int("page").toString())
    fun ayahSection(q: String, page: Int): JsonObject {
        val hits = if (q.isEmpty()) emptyList() else verses.filter { v -> listOf("text", "translation", "transliteration").any { k -> plain(v.data.str(k)).contains(q) } }
        val items = hits.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        return j("title" to "Ayahs", "page_or_count" to hits.size.toString(), "items" to items.map { ayahItem(it) },
            "next_page" to if (page * PAGE_SIZE < hits.size) "${page + 1}" else "", "prev_page" to if (page > 1) "${page - 1}" else "",
            "surah_id" to null, "verse_id" to null)
    }

    get("/v1/quran/surah/(\\d+)/") { r ->
        val u = r.user()
        val id = r.groups[0].toInt()
        if (id !in 1..114) throw ApiError(404, "Surah $id does not exist")
        val s = surah(id)
        val rec = recitation(r.query["recitation_id"]?.toIntOrNull())
        val basmala = quran.obj("basmala")
        Reply.Json(j("surah_id" to id, "name_ar" to s.str("name_ar"), "name_trans" to s.str("name_trans"),
            "name_en_translation" to s.str("name_en_translation"), "header" to "سورة ${s.str("name_ar")}", "type" to s.str("type"),
            "next_surah" to if (id < 114) id + 1 else 0, "pre_surah" to id - 1, "is_bookmarked" to u.bookmarks.containsKey(id),
            "pre_verse" to if (id == 1 || id == 9) null else j("verse_id" to 0, "ayah_id" to 0, "text" to basmala.str("text"),
                "translation" to basmala.str("translation"), "transliteration" to basmala.str("transliteration"),
                "audio" to "/media/ayah-basmala-$rec.wav", "page" to s.objs("verses")[0].int("page"), "juz" to s.objs("verses")[0].int("juz"),
                "hizb" to s.objs("verses")[0].int("hizb"), "sajda" to false, "is_favorite" to false),
            "verses" to verses.filter { it.surahId == id }.map { verseDto(u, it, rec) }))
    }

    get("/v1/quran/progress/") { r ->
        val (s, v) = r.user().quranPosition ?: (1 to 1)
        Reply.Json(j("surah_id" to s, "verse_id" to v))
    }

    // A verse heard for the first time earns xp (and says so); the last verse of a surah, once all of it was heard, earns gems.
    post("/v1/quran/progress/") { r ->
        val u = r.user()
        val st = r.state
        val v = verse(r.obj().int("verse_id"))
        if (r.obj().int("surah_id").let { it != 0 && it != v.surahId }) throw ApiError(400, "Verse ${v.verseId} is not in surah ${r.obj().int("surah_id")}")
        u.quranPosition = v.surahId to v.verseId
        val xp = if (u.listened.add(v.surahId to v.verseId)) st.setting("listen_xp_per_verse") else 0
        val whole = verses.filter { it.surahId == v.surahId }
        val finished = xp > 0 && whole.all { (it.surahId to it.verseId) in u.listened }
        val gem = if (finished) st.setting("listen_gem_per_surah") else 0
        u.xp += xp
        if (xp > 0) u.xpByDay.merge(st.today(u), xp, Int::plus)
        u.gem += gem
        val status = st.activityStatus(u)
        Reply.Json(j("change" to j("energy" to 0, "gem" to gem, "xp" to xp),
            "notification" to if (finished) j("type" to "gem", "title" to "${v.surah.str("name_trans")} completed",
                "desc" to "You listened to the whole surah: +$gem gem", "icon" to "/media/gem.png", "time" to 3000)
                else if (xp > 0) j("type" to "xp", "title" to "+$xp XP", "desc" to "You listened to a new ayah", "icon" to "/media/xp.png", "time" to 3000) else null,
            "total" to j("daily_streak" to status.obj("daily_streak").int("count"), "energy" to st.energy(u), "gem" to u.gem, "xp" to u.xp,
                "has_streak_today" to status.obj("daily_streak").bool("has_streak_today"),
                "has_milestone_today" to status.obj("milestone").bool("has_milestone_today"))))
    }

    get("/v1/quran/bookmark/") { r ->
        val u = r.user()
        Reply.Json(u.bookmarks.entries.reversed().map { (id, mark) ->
            val s = surah(id)
            val first = verses.first { it.surahId == id }
            j("surah_id" to id, "verse_id" to mark.first, "name_ar" to s.str("name_ar"), "name_trans" to s.str("name_trans"),
                "desc" to "${s.objs("verses").size} verses · ${s.str("type")}", "hizb" to first.data.int("hizb"),
                "juz" to first.data.int("juz"), "page" to first.data.int("page"), "created_at" to stamp(u, mark.second))
        })
    }

    post("/v1/quran/bookmark/") { r ->
        val u = r.user()
        val s = surah(r.obj().int("surah_id"))
        val id = s.int("surah_id")
        if (!u.bookmarks.containsKey(id)) u.bookmarks[id] = s.int("first_ayah_id") to r.state.now()
        Reply.Json(null, "Bookmarked")
    }

    route("DELETE", "/v1/quran/bookmark/(\\d+)/") { r ->
        r.user().bookmarks.remove(r.groups[0].toInt()) ?: throw ApiError(404, "No bookmark for surah ${r.groups[0]}")
        Reply.Json(null, "Bookmark removed")
    }

    get("/v1/quran/favorite/") { r ->
        val u = r.user()
        Reply.Json(u.favorites.entries.reversed().map { (key, at) ->
            val v = verses.first { it.surahId == key.first && it.ayah == key.second }
            j("ayah_id" to v.ayah, "verse_id" to v.verseId, "surah_id" to v.surahId, "name_ar" to v.surah.str("name_ar"),
                "name_trans" to v.surah.str("name_trans"), "text" to v.data.str("text"), "translation" to v.data.str("translation"),
                "desc" to place(v), "hizb" to v.data.int("hizb"), "juz" to v.data.int("juz"), "page" to v.data.int("page"),
                "created_at" to stamp(u, at))
        })
    }

    post("/v1/quran/favorite/") { r ->
        val u = r.user()
        val v = verse(r.obj().int("verse_id"))
        u.favorites.putIfAbsent(v.surahId to v.ayah, r.state.now())
        Reply.Json(null, "Added to favourites")
    }

    route("DELETE", "/v1/quran/favorite/(\\d+)/") { r ->
        val v = verse(r.groups[0].toInt())
        r.user().favorites.remove(v.surahId to v.ayah) ?: throw ApiError(404, "Verse ${v.verseId} is not a favourite")
        Reply.Json(null, "Removed from favourites")
    }

    get("/v1/quran/search/") { r ->
        r.user()
        val q = plain(r.query["query"])
        val found = if (q.isEmpty()) emptyList() else surahs.filter { s ->
            s.int("surah_id").toString() == q || listOf("name_ar", "name_trans", "name_en_translation").any { plain(s.str(it)).contains(q) }
        }
        val surahSection = j("title" to "Surahs", "page_or_count" to found.size.toString(), "items" to found.map { surahItem(it) },
            "next_page" to "", "prev_page" to "", "surah_id" to null, "verse_id" to null)
        Reply.Json(listOf(surahSection, ayahSection(q, 1)))
    }

    get("/v1/quran/search/ayah/") { r ->
        r.user()
        val q = plain(r.query["query"])
        Reply.Json(ayahSection(q, (r.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)))
    }

    // The app asks for the juz index at its first start, before it holds any token: it needs none.
    get("/v1/quran/juz/") { _ ->
        Reply.Json(verses.groupBy { it.data.int("juz") }.toSortedMap().map { (juz, inJuz) ->
            val bySurah = inJuz.groupBy { it.surahId }
            j("title" to "Juz $juz", "page_or_count" to bySurah.size.toString(), "surah_id" to inJuz[0].surahId,
                "verse_id" to inJuz[0].verseId, "next_page" to "", "prev_page" to "",
                "items" to bySurah.values.map { vs ->
                    j("surah_id" to vs[0].surahId, "verse_id" to vs[0].verseId, "title" to vs[0].surah.str("name_trans"),
                        "subtitle" to vs[0].surah.str("name_en_translation"), "page" to vs[0].data.int("page").toString(), "desc" to "")
                })
        })
    }

    get("/v1/quran/recitation/") { _ -> Reply.Json(quran.arr("recitations")) }
}

/** Lower case, Arabic without its vowel marks and with one alif, for matching a query. */
private fun plain(s: String?): String = s.orEmpty().trim().lowercase()
    .replace(Regex("[\\u0610-\\u061A\\u064B-\\u065F\\u0670\\u06D6-\\u06ED\\u0640]"), "")
    .replace(Regex("[أإآٱ]"), "ا")
