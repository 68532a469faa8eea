/*
 * Wraps a profile view model as a suspend function that returns the result of its notification use
 * case's execute call.
 */
package app.profile.ui

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.common.model.UserActivityStateModel

class ReadProfileNotification(
  val viewModel: ProfileViewModel
) : suspend () -> ApiResponse<UserActivityStateModel> {
  public override suspend fun invoke(): ApiResponse<UserActivityStateModel> = viewModel.profileNotificationUseCase.execute()
}
