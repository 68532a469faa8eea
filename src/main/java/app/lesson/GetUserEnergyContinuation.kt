/*
 * Calls the energy use case held by a StartLessonUseCase.
 */
package app.lesson

class GetUserEnergyContinuation(
    private val useCase: StartLessonUseCase
){
    suspend operator fun invoke() = useCase.getUserEnergyUseCase()
}
