/*
 * Wraps ProfileUseCases so that invoke() runs its getProfileUseCase.
 */
package app.profile

internal class AvatarProfileLoadLambda(
    private val owner: ProfileUseCases,

    ) {
    /**
     * This is not an operator, so it must be called as invoke() by name.
     */
    suspend fun invoke() = owner.getProfileUseCase.execute()
}
