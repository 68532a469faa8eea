package app.intro.remote

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

class IntroRepository @Inject constructor(
    private val apiHandler: NetworkRequestExecutor,
    val introRemoteService: IntroRemoteService
) {
}
