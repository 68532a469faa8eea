package app.helpsupport

public suspend fun RequestSequence.loadPrivacyPolicyPage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // Emits the fixed privacy-policy endpoint URL into the sequence.
  deliver("https://api.example/api/v1/help-and-support/privacy-policy/")
}
