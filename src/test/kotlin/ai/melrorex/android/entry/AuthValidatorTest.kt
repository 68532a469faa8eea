package ai.melrorex.android.entry

import app.password.AuthValidator
import app.password.PasswordError
import app.password.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ai.melrorex.android.start.AppTestRunner
import org.robolectric.annotation.Config

/** The e-mail and password rules of the sign-in, registration and new-password screens. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class AuthValidatorTest {

    @Test
    fun emailMustBeAnAddress() {
        assertTrue(AuthValidator.isValidEmail(" reader@example.com "))
        assertFalse(AuthValidator.isValidEmail("   "))
        assertFalse(AuthValidator.isValidEmail("reader@"))
        assertFalse(AuthValidator.isValidEmail("reader.example.com"))
    }

    @Test
    fun passwordsNeedSixCharactersAndMustMatch() {
        fun error(password: String, verify: String) = (AuthValidator.validatePasswords(password, verify) as? ValidationResult.Error)
        assertEquals(ValidationResult.Success, AuthValidator.validatePasswords("secret", "secret"))
        assertEquals(PasswordError.EMPTY_PASSWORD, error("", "secret")?.error)
        assertEquals(PasswordError.INVALID_PASSWORD, error("abc12", "abc12")?.error)
        assertEquals(PasswordError.EMPTY_VERIFY_PASSWORD, error("secret", "")?.error)
        assertEquals(PasswordError.INVALID_VERIFY_PASSWORD, error("secret", "abc")?.error)
        val mismatch = error("secret1", "secret2")
        assertEquals(PasswordError.PASSWORDS_DO_NOT_MATCH, mismatch?.error)
        assertTrue(mismatch!!.isVerify)
        assertFalse(error("abc12", "abc12")!!.isVerify)
    }
}
