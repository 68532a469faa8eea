/*
 * Takes the result of repository.service.fetchActivityStatus and saves it with RequestResult
 * against this CallbackRegistrar.
 */
package app.fennerel.remote

import app.base.CallbackRegistrar
import app.base.RequestResult

suspend fun CallbackRegistrar.saveActivityStatus(
    repository: UserStateRepository
) {

    val data = repository.service.fetchActivityStatus()

    RequestResult.save(this, data)

}
