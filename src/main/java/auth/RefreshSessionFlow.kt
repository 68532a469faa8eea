package auth

private class RefreshSessionFlow(private val authRepository: AuthRepository) {
    suspend operator fun invoke(callbackRegistrar: Mg.d_2) {
        // Calls getConfig with no registrar setup first. The result goes back through Mg.f_2.
        val result = authRepository.authRemoteService.getConfig()
        Mg.f_2.a(callbackRegistrar, result)
    }
}
