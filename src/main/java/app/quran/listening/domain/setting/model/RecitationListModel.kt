/*
 * Immutable list of recitation options, carried with a separate selected id.
 */
package app.quran.listening.domain.setting.model

import kotlinx.collections.immutable.ImmutableList as c_2

data class RecitationListModel(
  val recitations: c_2<RecitationItemModel>,
  val selectedId: Int
)
