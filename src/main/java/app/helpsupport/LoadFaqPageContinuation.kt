package app.helpsupport

public suspend fun RequestSequence.loadFaqPage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // Emits the fixed FAQ endpoint URL into the sequence.
  deliver("https://api.example/api/v1/help-and-support/faq/")
}
