/*
 * One FAQ entry: a question and its answer, stored answer first.
 */
package ai.melrorex.android.profile.model

data class FaqModel(
  val answer: String,
  val question: String,
)
