package util

/**
 * The id of a search or juz entry; a missing id counts as zero.
 */
fun Int?.getIdFromUrl(): Int = this ?: 0
