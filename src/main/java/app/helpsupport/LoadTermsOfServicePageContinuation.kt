package app.helpsupport

public suspend fun RequestSequence.loadTermsOfServicePage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // Emits the fixed terms-of-service endpoint URL into the sequence.
  deliver("https://api.example/api/v1/help-and-support/terms-of-service/")
}
