/*
 * Loads invite-friend page info through the bundle's GetAuthConfigStateUseCase.
 */
package app.profile

class InviteFriendLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getInviteFriendPageInfoUseCase.execute()
}
