/*
 * Bundles a chapter's metadata with its verses and audio entries as read-only lists.
 */
package app.quran.listening.domain.lanrarex.model.quran

import kotlinx.collections.immutable.ImmutableList

/**
 * Equality includes both lists, so changing any verse or audio entry gives an unequal Surah.
 */
data class Surah(
    val id: Int,
    val nextSurahId: Int,
    val juz: Int,
    val hizb: Int,
    val page: Int,
    val arabicName: String,
    val translatedName: String,
    val header: String,
    val preVerseText: String,
    val hasPreVerse: Boolean,
    val isBookmarked: Boolean,
    val ayahs: ImmutableList<Ayah>,
    val audios: ImmutableList<AyahAudios>
)
