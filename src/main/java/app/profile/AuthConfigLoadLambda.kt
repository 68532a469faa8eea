/*
 * Calling this object runs the owner's getAuthConfigUseCase and returns its result.
 */
package app.profile

internal class AuthConfigLoadLambda(
    private val owner: ProfileUseCases,

    ) {
    suspend operator fun invoke() = owner.getAuthConfigUseCase.execute()
}
