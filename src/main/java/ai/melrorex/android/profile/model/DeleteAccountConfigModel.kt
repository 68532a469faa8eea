/*
 * Pairs the delete-account prompt message with its confirmation word.
 */
package ai.melrorex.android.profile.model

data class DeleteAccountConfigModel(
  val message: String,
  val confirmWord: String,
)
