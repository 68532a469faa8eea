/*
 * Bundles the request executor with the ProfileRemoteService that request lambdas read URLs from.
 */
package app.helpsupport

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    val apiHandler: NetworkRequestExecutor,
    val profileRemoteService: ProfileRemoteService
) {
}
