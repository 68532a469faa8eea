package app.helpsupport

public suspend fun RequestSequence.emitStringResult(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // The profile result is delivered exactly as getProfile returns it.
  val getProfile = remoteValue.getProfile()
  deliver(getProfile)
}
