/*
 * First step of the update-email flow: runs the email update for the stored address and hands its
 * result to ProfileUpdateLambda through the shared response scope's map.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.common.network.map
import ai.melrorex.android.domain.authentication.model.VerifyEmailRequestLinkModel

internal class UpdateEmailLambda(
    private val dependencies: UpdateEmailDependencies,
    private val emailAddress: String
) {
    suspend operator fun invoke(networkResult: ApiResponseScope<VerifyEmailRequestLinkModel>) {
        networkResult.map(
            dependencies.updateEmailUseCase.execute(emailAddress),
            null, ProfileUpdateLambda(networkResult, dependencies)::invoke
        )
    }
}
