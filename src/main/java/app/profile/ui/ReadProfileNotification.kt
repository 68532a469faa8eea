package app.profile.ui

class ReadProfileNotification(
  val viewModel: ProfileViewModel
) : suspend () -> Any? {
  /**
   * Runs the notification use case and returns its result untyped.
   */
  public override suspend fun invoke(): Any? = viewModel.profileNotificationUseCase.execute()
}
