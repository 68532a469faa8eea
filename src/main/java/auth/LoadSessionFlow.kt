package auth

private class LoadSessionFlow(private val authRepository: AuthRepository) {
    suspend operator fun invoke(callbackRegistrar: Mg.d_2) {
        // Nothing is set on the registrar before anonymousAuth. The result goes straight to
        // Mg.f_2.
        val result = authRepository.authRemoteService.anonymousAuth()
        Mg.f_2.a(callbackRegistrar, result)
    }
}
