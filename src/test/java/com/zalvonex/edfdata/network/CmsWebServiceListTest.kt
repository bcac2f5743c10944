/*
 * Checks that the CMS web-service list, fetched from a StandInBackend, maps codes to addresses
 * under that backend's base URL. setUp builds the backend, binds a Config pointing at it in Koin,
 * and installs the CMS API and HTTP client modules in the Toothpick root scope. The test then
 * synchronizes UrlWsEdfRepository from that scope and queries both lookup use cases. Koin and the
 * root scope are process-wide, so tearDown must undo setUp after every test.
 */
package com.zalvonex.edfdata.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfdata.network.api.cms.aem.di.AemCmsAppApiModule
import com.zalvonex.edfdata.network.di.DefaultHttpClientModule
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import com.zalvonex.edfdata.network.domain.GetUrlFromCodeUseCase
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import services.configuration.entities.ConfigEntity
import services.configuration.entities.Platform
import services.configuration.spi.Config
import standin.StandInBackend
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * The main stack's web-service lookup against the stand-in backend: the app's own CMS request
 * fetches the web-service list, its repository keeps it, and the lookup use cases find a code's
 * address there.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(sdk = [35], application = Application::class)
class CmsWebServiceListTest {

    /**
     * A new backend is built for each test and closed in tearDown. Its baseUrl is the prefix of
     * every expected address.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend(StandInBackend.defaultDataDir(), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val config = LocalConfig(backend.baseUrl)
        // startKoin fails if Koin is already running, so stopKoin in tearDown is what lets the
        // next test start it again.
        startKoin {
            androidContext(app)
            modules(module { single<Config> { config } })
        }
        // The repository used by the test is taken from this root scope, so these modules must be
        // installed before it is requested.
        KTP.openRootScope().installModules(AemCmsAppApiModule(), DefaultHttpClientModule(app))
    }

    @After
    fun tearDown() {
        // Resetting clears the root scope, so the next setUp installs its modules on a fresh one
        // instead of reusing old bindings.
        Toothpick.reset()
        stopKoin()
        backend.close()
    }

    @Test
    fun webServiceListIsFetchedAndCodesPointAtTheBackend() {
        // blockingAwait waits until synchronize completes and rethrows its error, so the lookups
        // below see the fetched list or the test fails here.
        KTP.openRootScope().getInstance(UrlWsEdfRepository::class.java).synchronize().blockingAwait()

        // The use case is called as a function and returns a map, and only its URL entry is
        // checked.
        val urlAndName = GetUrlAndNameFromCodeUseCase()("PSC122-4")
        assertEquals(
            backend.baseUrl + "/ws/visualiserAccordCommercial_rest_V4-0/invoke",
            urlAndName[GetUrlAndNameFromCodeUseCase.URL],
        )
        assertEquals(
            backend.baseUrl + "/v1/sites/-/monthly-gas-consumptions",
            GetUrlFromCodeUseCase().getUrlFromCode("API007-1"),
        )
        // A code the list does not hold has no address.
        assertEquals("", GetUrlFromCodeUseCase().getUrlFromCode("UNKNOWN-1"))
    }

    /**
     * The app's configuration with every address on the stand-in backend, as the shipped
     * config.json has them on its default port.
     */
    internal class LocalConfig(base: String) : Config {
        /**
         * Every address is built from base, so each request the app makes goes to the backend.
         */
        private val entity = ConfigEntity(
            platform = Platform.ANDROID,
            environment = "local",
            contactEmail = "contact@example.org",
            aemWebServicesUrlsUrl = "$base/cms/webservices.json",
            aemUrlsUrl = "$base/cms/urls.json",
            aemEnablersUrl = "$base/cms/enablers.json",
            aemContactsUrl = "$base/cms/contacts.json",
            bpIdPublicKey = "0123456789abcdef",
            zentaTixSourceIdentifier = "1",
            batchApiKey = "LOCAL",
            hybridBaseServerUrl = base,
            baseUrlEdeliaV1 = "$base/v1/sites/-",
            baseUrlEdeliaV2 = "$base/v2/sites/-",
            baseUrlPlaasma = "$base/plaasma",
            baseUrlAemPrefix = "$base/cms/content/",
            baseUrlAemSuffix = "/jcr:content.mobile.json",
            uriAemPrefix = "/cms/content/",
            versionName = "1.0.0",
            baseUrlAuth = "$base/auth",
            tokenEndPoint = "/token",
            authClientId = "local-app",
            pilotageTokenRenewalDuration = "15",
            postmanMockServerUrl = "",
            postmanApiKey = "",
            postmanServerApiKey = "",
        )

        override fun getConfig(): ConfigEntity = entity

        /**
         * With fragment "page" this gives base + "/cms/content/page/jcr:content.mobile.json".
         */
        override fun wrapContent(contentFragment: String): String =
            entity.baseUrlAemPrefix + contentFragment + entity.baseUrlAemSuffix
    }
}
