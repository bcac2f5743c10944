/*
 * Builds the client provider on the app's asset configuration and a key store whose decrypt gives
 * back its input. It aims the provider at a loopback server that is started before each test and
 * stopped after it. The test stores a token in shared preferences, calls through clientFor and
 * expects "Bearer " plus that token. After storing a second token it expects the new one, with the
 * engine job's child count unchanged.
 */
package services.network.core.client

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import services.authentication.keystore.spi.EdfKeyStore
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.network.core.authentication.AndroidAuthenticationUtils
import services.network.entities.ApiDomainEnum
import services.resourcesProvider.AndroidPlatformInfo
import services.resourcesProvider.configuration.AssetsResourceReader
import services.resourcesProvider.configuration.ConfigImpl
import services.resourcesProvider.configuration.JsonResourceReader

/**
 * The network core's client provider on the app's own configuration, against a local server that
 * answers with the Authorization header it was sent.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(sdk = [35], application = Application::class)
class KtorClientProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: HttpServer
    private lateinit var provider: KtorClientProviderImpl

    @Before
    fun setUp() {
        val keyStore = object : EdfKeyStore {
            override fun decrypt(input: String) = input
            override fun decryptWithParameters(input: String) = input
        }
        provider = KtorClientProviderImpl(
            object : SessionRepository {},
            ConfigImpl(JsonResourceReader(AssetsResourceReader(app))),
            AndroidPlatformInfo(app),
            AndroidTokenRepository(app, keyStore),
            AndroidAuthenticationUtils(app, null),
        )
        // Port 0 lets the system pick a free port, which the URL reads back; a backlog of 0 takes
        // the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestHeaders.getFirst("Authorization").orEmpty().toByteArray()
            // A missing header gives an empty body, and a length of 0 asks HttpServer for a
            // chunked reply, not an empty one; closing the stream below still ends it.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun saveToken(token: String) {
        app.getSharedPreferences("keystore_preferences", 0).edit().putString("ACCESS_TOKEN", token).commit()
    }

    @Test
    fun callsShareOneClientThatSendsTheTokenKeptAtEachCall() = runBlocking {
        val url = "http://127.0.0.1:${server.address.port}/v1/sites"
        saveToken("first")
        assertEquals("Bearer first", provider.clientFor(ApiDomainEnum.EAU_ECLAIREE).get(url).bodyAsText())
        // This is taken after the first call, so the client already exists. Ktor parents each
        // client's job on its engine's job, so a new client on this engine would raise the count.
        val clientJobs = provider.clientFor(ApiDomainEnum.EAU_ECLAIREE).engine.coroutineContext[Job]!!.children.count()

        // The token is stored after the client exists, so the next assertion passes only if the
        // token is read at each call.
        saveToken("second")
        assertEquals("Bearer second", provider.clientFor(ApiDomainEnum.EAU_ECLAIREE).get(url).bodyAsText())
        // No client is left behind on the shared engine by the calls.
        assertEquals(clientJobs, provider.clientFor(ApiDomainEnum.EAU_ECLAIREE).engine.coroutineContext[Job]!!.children.count())
    }
}
