/*
 * One page of ayah results, flagged with whether another page follows.
 */
package app.quran.listening.domain.search.model

import kotlinx.collections.immutable.ImmutableList as c_2

data class MoreSearch(
  val ayahs: c_2<*>,
  val hasNextPage: Boolean
)
