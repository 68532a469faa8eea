/*
 * Tests the request executor as the singleton component builds it, against AppDriver's backend.
 * One test checks that a 404 keeps its status, URL and response body, and that a failed connection
 * becomes a "Network error" with status 0. The other seeds tokens whose refresh the backend
 * refuses, then checks that a 401 leads to exactly one refresh request and leaves no access token
 * stored.
 */
package ai.melrorex.android.common.network

import ai.melrorex.android.BaseAyatApplication
import ai.melrorex.android.SingletonCImpl
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import ir.evvozo.android.core.preferences.auth.AuthLocalTokenDataStore
import ir.evvozo.android.core.preferences.auth.model.AuthLocalTokenDTO
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The network rules every repository's call goes through (the app's own client and request
 * executor, as its component joins them), where no job test reaches: error answers and failures
 * become errors with their status, and a 401 whose refresh is refused signs out.
 */
@RunWith(AppTestRunner::class)
class ApiResponseTest {
    /**
     * A getter, so each use reads the component of the application Robolectric runs for the
     * current test.
     */
    private val executor get() =
        ((RuntimeEnvironment.getApplication() as BaseAyatApplication).generatedComponent() as SingletonCImpl).apiHandler()

    /**
     * Blocks until the call ends. The success branch just returns the body text, so the assertions
     * exercise only the executor's error handling.
     */
    private fun get(url: String) = runBlocking { executor.requestSafely({ url(url) }) { ApiResponse.Success(bodyAsText()) } }

    @Test
    fun errorAnswersKeepTheirStatusAndEnvelopeAndFailuresGetStatusZero() {
        val url = AppDriver.backend.baseUrl + "/v1/no-such-path/"
        val notFound = get(url) as ApiResponse.Error
        assertEquals(404 to url, notFound.status to notFound.url)
        assertTrue(notFound.message, notFound.message.contains("\"message\":\"Not found\""))

        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so the connection fails.
        val unreachable = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        assertEquals(ApiResponse.Error<Any?>(message = "Network error", url = unreachable, status = 0), get(unreachable))
    }

    @Test
    fun aRefusedRefreshClearsTheTokensAndTheCallFailsWith401() {
        val tokens = with(AuthLocalTokenDataStore) { RuntimeEnvironment.getApplication().dataStore }
        // An expired access token plus a refresh token the backend refuses, so the call has to
        // attempt a refresh.
        runBlocking { tokens.updateData { AuthLocalTokenDTO(accessToken = "expired", refreshToken = "refused") } }
        fun refreshes() = AppDriver.backend.requests().count { it == "POST /v1/auth/refresh-token/" }
        // Counting from the current total keeps refresh requests from earlier tests out of the
        // check.
        val before = refreshes()

        val denied = get(AppDriver.backend.baseUrl + "/v1/user/state/") as ApiResponse.Error
        assertEquals(401, denied.status)
        assertEquals(before + 1, refreshes())
        assertEquals(null, AppDriver.accessToken())
    }
}
