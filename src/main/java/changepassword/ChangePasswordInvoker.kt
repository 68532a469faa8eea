/*
 * Runs a password change through the remote source's apiHandler, reached from the view model's use
 * case through its repository. The fetchFirst lambda sends the old and new passwords, fetchLast
 * fetches the full user, and the handler's ApiResponse<User?> is returned unchanged.
 */
package changepassword

class ChangePasswordInvoker(
    val label: ChangePasswordViewModel,
    val oldPassword: String,
    val newPassword: String
) {
    suspend operator fun invoke(): ApiResponse<User?> {
        return label.changePasswordUseCase.authRepository
            .remote
            .apiHandler
            .invoke(
                fetchFirst = {
                    label.changePasswordUseCase
                        .authRepository
                        .remote
                        .changePassword(
                            oldPassword,
                            newPassword
                        )
                },
                fetchLast = {
                    label.changePasswordUseCase
                        .authRepository
                        .remote.
                        getUserFull()
                }
            )
    }
}
