/*
 * Saves the result of repository.service.fetchUserStats with RequestResult for this
 * CallbackRegistrar.
 */
package app.fennerel.remote

import app.base.CallbackRegistrar
import app.base.RequestResult

suspend fun CallbackRegistrar.saveUserState(
    repository: UserStateRepository
) {

    val data = repository.service.fetchUserStats()

    RequestResult.save(this, data)

}
