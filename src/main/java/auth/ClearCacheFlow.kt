package auth

private class ClearCacheFlow(private val authRepository: AuthRepository) {
    suspend operator fun invoke(callbackRegistrar: Mg.d_2) {
        // Ordered before logout, the same as the other flows that call b first.
        callbackRegistrar.b(Qg.v_2.d)
        val result = authRepository.authRemoteService.logout()
        Mg.f_2.a(callbackRegistrar, result)
    }
}
