package app.calendar.style

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The empty day markers and highlight styles a calendar starts with (no day marked, no style).
 */
object CalendarStyleProvider {
    fun <K, V> empty(): ImmutableMap<K, V> = persistentMapOf()

    fun <K, V> highlights(): ImmutableMap<K, V> = persistentMapOf()

    fun <K, V> defaultHighlightsMap(): ImmutableMap<K, V> = persistentMapOf()
}
