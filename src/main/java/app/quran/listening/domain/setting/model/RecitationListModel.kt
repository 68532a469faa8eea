package app.quran.listening.domain.setting.model

import app.persistent.c_2

/**
 * Nothing here ensures selectedId matches the recitationId of any item in recitations.
 */
data class RecitationListModel(
  val recitations: c_2<RecitationItemModel>,
  val selectedId: Int
)
