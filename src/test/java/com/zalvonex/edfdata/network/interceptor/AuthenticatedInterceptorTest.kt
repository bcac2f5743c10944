/*
 * Checks how a remember-me interceptor built on AbstractAuthenticatedInterceptor handles a 401 and
 * a read timeout, against a JDK HttpServer on the loopback address. Before each test, Koin
 * supplies a key store whose decrypt returns its input unchanged, the remember-me choice is set to
 * true, and the token "first" is saved. The interceptor reads the token again each time it builds
 * a header, so a token saved while a call is under way is used by any later request. Each test
 * installs its own handler on the server and sends one request through call().
 */
package com.zalvonex.edfdata.network.interceptor

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfdata.usecase.authentication.IsAccessTokenValidUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptedStringStorage
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import services.authentication.keystore.spi.EdfKeyStore

/**
 * The remember-me interceptor's 401 replay and its I/O errors, on a stay-signed-in session whose
 * access token is kept (a key store that keeps values as they are), against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(sdk = [35], application = Application::class)
class AuthenticatedInterceptorTest {

    private lateinit var server: HttpServer

    /**
     * The Authorization header is rebuilt from the stored token on every call, and initApiClient
     * does nothing here.
     */
    private val interceptor = object : AbstractAuthenticatedInterceptor() {
        override fun addAuthorizationHeader(request: Request): Request =
            request.newBuilder().header("Authorization", getAccessTokenHeaderValue()).build()

        override fun getAccessTokenHeaderValue() = GetAccessTokenHeaderValueUseCase().getBearerHeaderValue()

        override fun initApiClient() {}
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Decrypt returns its input, so a token saved as plain text is read back as it was
        // written: "first" gives the header "Bearer first" that the 401 handler matches.
        val keyStore = object : EdfKeyStore {
            override fun decrypt(input: String) = input
            override fun decryptWithParameters(input: String) = input
        }
        startKoin {
            androidContext(app)
            modules(module { single<EdfKeyStore> { keyStore } })
        }
        // commit() writes the flag before the first request is sent.
        app.getSharedPreferences(IsRememberMeEnabledUseCase.AUTH_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(IsRememberMeEnabledUseCase.REMEMBER_ME_CHOICE, true).commit()
        saveToken("first")
        // Port 0 binds a free port, and call() reads that port from server.address. A backlog of 0
        // uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.start()
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's startKoin run, since Koin fails if it is started
        // twice.
        server.stop(0)
        stopKoin()
    }

    private fun saveToken(token: String) {
        EncryptedStringStorage.preferences.edit().putString(IsAccessTokenValidUseCase.ACCESS_TOKEN, token).commit()
    }

    /**
     * A new client is built for each call, so each test can set its own read timeout. The default
     * is 10 s.
     */
    private fun call(readTimeoutMillis: Long = 10_000) = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
        .build()
        .newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/v1/sites").build())
        .execute()

    private fun answer(exchange: com.sun.net.httpserver.HttpExchange, code: Int, body: String) {
        // The length is the body's character count, so it matches the bytes written only for ASCII
        // bodies such as these.
        exchange.sendResponseHeaders(code, body.length.toLong())
        exchange.responseBody.use { it.write(body.toByteArray()) }
    }

    @Test
    fun aRequestRefusedWith401IsReplayedWithTheNewToken() {
        server.createContext("/") { exchange ->
            if (exchange.requestHeaders.getFirst("Authorization") == "Bearer first") {
                // Another request has renewed the token meanwhile.
                saveToken("second")
                // The token is replaced before the 401 is sent, so a replayed request carries
                // "Bearer second" and gets 200.
                answer(exchange, 401, "expired")
            } else {
                answer(exchange, 200, "ok")
            }
        }

        // A 200 with "ok" shows that the request was sent again with the new token and that the
        // caller never saw the 401.
        call().use { response ->
            assertEquals(200, response.code)
            assertEquals("ok", response.body!!.string())
        }
    }

    @Test
    fun aTimeoutReachesTheCallerAsATimeout() {
        server.createContext("/") { exchange ->
            Thread.sleep(1_500)
            answer(exchange, 200, "late")
        }

        // The server waits 1500 ms and the client's read timeout is 200 ms. The test expects the
        // SocketTimeoutException itself, not a wrapped exception, out of execute().
        assertThrows(SocketTimeoutException::class.java) { call(readTimeoutMillis = 200) }
    }
}
