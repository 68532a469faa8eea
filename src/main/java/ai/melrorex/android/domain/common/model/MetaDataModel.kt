/*
 * Holds the ordered list of PageInfo entries as one immutable value.
 */
package ai.melrorex.android.domain.common.model

data class MetaDataModel(
  val pages: List<PageInfo>
)
