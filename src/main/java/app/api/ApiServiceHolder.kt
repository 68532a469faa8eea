/*
 * Exposes the injected request executor through one injectable holder.
 */
package app.api

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

class ApiServiceHolder @Inject constructor(
    apiHandler: NetworkRequestExecutor,
) {
    val apiHandler = apiHandler

}
