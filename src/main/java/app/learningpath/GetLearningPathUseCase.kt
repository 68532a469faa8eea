/*
 * Builds the learning-path model by passing three lookups to asyncCombineApis in one coroutine
 * scope: the unit's path, the user's activity status and the core config. Each lookup goes through
 * a small fetcher bound to this object. The merge takes the counters and formatted strings from
 * the status, and the transition texts from the config.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.asyncCombineApis
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathModel
import ai.melrorex.android.domain.learningpath.model.CoreConfigModel
import ai.melrorex.android.domain.learningpath.model.LearningPathModel
import ai.melrorex.android.domain.learningpath.model.LearningPathTransitionModel
import app.userstate.UserActivityStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

data class GetLearningPathUseCase @Inject constructor(
    val getActiveLearningPathUseCase: GetActiveLearningPathUseCase,
    val getUserActivityStatusUseCase: UserActivityStatusUseCase,
    val getCoreConfigUseCase: GetCoreConfigUseCase
) {

    /**
     * Loads the unit (the active one for a null or 0 unitId), the activity status and the core
     * config together; the status gives the counters and the config the unit-transition texts.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(unitId: Int? = null): ApiResponse<LearningPathModel> = coroutineScope {
        // The fetchers return Any?, so each result is cast to ApiResponse<*>. The merge lambda's
        // parameter types are therefore not checked against the fetchers by the compiler and must
        // be kept in step with them by hand. Only the config is declared nullable. Each of its
        // fields falls back to an empty string, and the title takes the first entry of the titles,
        // so a missing or empty list gives an empty title.
        asyncCombineApis(
            this,
            { ActiveLearningPathFetcher(this@GetLearningPathUseCase, unitId)() as ApiResponse<*> },
            { UserStatusFetcher(this@GetLearningPathUseCase)() as ApiResponse<*> },
            { CoreConfigFetcher(this@GetLearningPathUseCase)() as ApiResponse<*> },
            { path: ActiveLearningPathModel, status: UserActivityStateModel, config: CoreConfigModel? ->
                LearningPathModel(
                    energy = status.energy.count,
                    xp = status.xp,
                    gem = status.gem,
                    dailyStreak = status.dailyStreak.count,
                    activeLearningPath = path,
                    transitionDetails = LearningPathTransitionModel(
                        image = config?.image.orEmpty(),
                        title = config?.titles?.firstOrNull().orEmpty(),
                        description = config?.desc.orEmpty(),
                    ),
                    formattedXp = status.formattedXp,
                    formattedFreeze = status.formattedFreeze,
                    formattedEnergy = status.formattedEnergy,
                    formattedDailyStreak = status.formattedDailyStreak,
                    formattedGem = status.formattedGem,
                )
            },
            null,
        )
    }
}
