/*
 * One recitation option with an avatar string, a numeric id and a display title.
 */
package app.quran.listening.domain.setting.model

data class RecitationItemModel(
  val avatar: String,
  val recitationId: Int,
  val title: String
)
