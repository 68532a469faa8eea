/*
 * Holds an ApiCaller and an AuthRemoteService, both supplied through the injected constructor.
 */
package network.response

import javax.inject.Inject
import network2.ApiCaller

class AuthRepository @Inject constructor(
    val apiHandler: ApiCaller,
    val authRemoteService: AuthRemoteService
)
