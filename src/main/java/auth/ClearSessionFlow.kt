package auth

private class ClearSessionFlow(private val authRepository: AuthRepository) {
    suspend operator fun invoke(callbackRegistrar: Mg.d_2) {
        // Ordered before deleteAccount; the call's result then goes back to the same registrar.
        callbackRegistrar.b(Qg.v_2.d)
        val result = authRepository.authRemoteService.deleteAccount()
        Mg.f_2.a(callbackRegistrar, result)
    }
}
