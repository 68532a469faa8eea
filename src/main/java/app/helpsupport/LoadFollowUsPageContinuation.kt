package app.helpsupport

public suspend fun RequestSequence.loadFollowUsPage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // Emits the fixed follow-us endpoint URL into the sequence.
  deliver("https://api.example/api/v1/help-and-support/follow-us/")
}
