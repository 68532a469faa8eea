/*
 * Describes one page with text fields, an image string, an integer time and its PageType.
 */
package ai.melrorex.android.domain.common.model

data class PageInfo(
  val desc: String,
  val image: String,
  val time: Int,
  val title: String,
  val bubble: String,
  val confirmWord: String,
  val titleList: List<String>,
  val type: PageType
)
