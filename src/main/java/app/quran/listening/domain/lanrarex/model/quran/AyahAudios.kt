/*
 * Pairs an identifier with a stream link for one audio entry.
 */
package app.quran.listening.domain.lanrarex.model.quran

data class AyahAudios(
    val id: String,
    val streamLink: String,
)
