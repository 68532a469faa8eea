package ai.melrorex.android.common.network

import android.app.Application
import app.network.request.NetworkRequestExecutor
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import ai.melrorex.android.start.AppTestRunner
import org.robolectric.annotation.Config

/** The mapping rules that the repositories apply to every backend answer (under Robolectric: Ktor and OkHttp read android.os.Build). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ApiResponseTest {

    @Test
    fun mapperTransformsSuccessAndReportsErrorUnchanged() = runBlocking {
        val mapped = ApiResponse.Success(2).mapper(null) { it * 10 }
        assertEquals(ApiResponse.Success(20), mapped)

        val reported = mutableListOf<Pair<String, Int>>()
        val error = ApiResponse.Error<Int>(message = "bad", url = "u", status = 400)
        val passed = error.mapper({ message, status -> reported += message to status }) { it * 10 }
        assertSame(error, passed)
        assertEquals(listOf("bad" to 400), reported)
    }

    @Test
    fun scopedBlockStopsAtAnUnhandledErrorAndKeepsItsStatus() = runBlocking {
        var reachedAfterError = false
        val result = runScoped<Int>({
            value = ApiResponse.Success(1).mapper(null) { it + 1 }.let { (it as ApiResponse.Success).data }
            ApiResponse.Error<Int>(message = "gone", url = "u", status = 404).mapper(null) { it }
            reachedAfterError = true
            ApiResponse.Success(value)
        }, 0)
        assertEquals(ApiResponse.Error<Int>(message = "gone", url = "u", status = 404), result)
        assertEquals(false, reachedAfterError)

        assertEquals(ApiResponse.Success(2), runScoped<Int>({ value = 2; ApiResponse.Success(value) }, 0))
    }

    @Test
    fun combinedCallsFailWithTheFirstError() = runBlocking {
        val combined = asyncCombineApis<Int, Int, Int>(this,
            { ApiResponse.Success(1) },
            { ApiResponse.Error<Int>(message = "second", url = "u2", status = 500) },
            { a, b -> a + b })
        assertEquals(ApiResponse.Error<Int>(message = "second", url = "u2", status = 500), combined)
        assertEquals(ApiResponse.Success(3),
            asyncCombineApis<Int, Int, Int>(this, { ApiResponse.Success(1) }, { ApiResponse.Success(2) }, { a, b -> a + b }))
    }

    @Test
    fun serverErrorsAndFailuresBecomeErrors() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/missing/") { exchange ->
            val body = "not here".toByteArray()
            exchange.sendResponseHeaders(404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val executor = NetworkRequestExecutor(HttpClient(OkHttp) { expectSuccess = true })
        try {
            val url = "http://127.0.0.1:${server.address.port}/missing/"
            val notFound = executor.requestSafely({ url(url) }) { ApiResponse.Success(bodyAsText()) }
            assertEquals(ApiResponse.Error<Any?>(message = "not here", url = url, status = 404), notFound)

            val closedPort = ServerSocket(0).use { it.localPort }
            val unreachable = "http://127.0.0.1:$closedPort/"
            val failed = executor.requestSafely({ url(unreachable) }) { ApiResponse.Success(bodyAsText()) }
            assertEquals(ApiResponse.Error<Any?>(message = "Network error", url = unreachable, status = 0), failed)
        } finally {
            server.stop(0)
        }
    }
}
