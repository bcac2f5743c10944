/*
 * Tests the bill list and the account summary, using a StandInBackend on the default data and a
 * token that the backend issues for a customer. Setup starts Koin with the Config, the Context and
 * the authentication module, opens the Toothpick root scope with the CMS, PSC and HTTP modules,
 * and synchronizes the service URLs to the end. It then saves alice's token, which a test may
 * replace with another customer's.
 */
package com.zalvonex.edfdata.repository.bill

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfdata.network.CmsWebServiceListTest
import com.zalvonex.edfdata.network.api.cms.aem.di.AemCmsAppApiModule
import com.zalvonex.edfdata.network.api.psc.di.PscAppApiModule
import com.zalvonex.edfdata.network.di.DefaultHttpClientModule
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserAccordCommercialRequest
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import com.zalvonex.edfdata.usecase.authentication.SaveAccessTokenDataUseCase
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.presentation.common.base.BaseCoreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import services.authentication.androidAuthenticationModule
import services.configuration.spi.Config
import standin.AndroidKeyStoreStandIn
import standin.StandInBackend
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The signed-in customer's bills come from the bill list service through the
 * app's repository, newest first, and are kept for the next look; another customer's agreement
 * is refused with the service's error code; a customer with no bill yet has the date of his next
 * one in the account summary.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(sdk = [35], application = Application::class)
class BillsListTest {

    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // AndroidKeyStoreStandIn is installed before the authentication module or any token
        // storage is started.
        AndroidKeyStoreStandIn.install()
        backend = StandInBackend(StandInBackend.defaultDataDir(), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val config = CmsWebServiceListTest.LocalConfig(backend.baseUrl)
        startKoin {
            androidContext(app)
            modules(module { single<Config> { config }; single<Context> { app } }, androidAuthenticationModule)
        }
        val applicationModule = object : Module() {
            init {
                bind(Application::class.java).toInstance(app)
            }
        }
        KTP.openRootScope().installModules(
            applicationModule, BaseCoreModule(), AemCmsAppApiModule(), PscAppApiModule(), DefaultHttpClientModule(app)
        )
        // blockingAwait holds setUp until the URL synchronization completes, so no test request
        // starts before it has finished.
        KTP.openRootScope().getInstance(UrlWsEdfRepository::class.java).synchronize().blockingAwait()
        // The token is valid for 3600. Requests carry the customer whose token was saved last.
        SaveAccessTokenDataUseCase().execute(backend.issueAccessToken("alice@example.org"), 3600, null)
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        stopKoin()
        backend.close()
    }

    @Test
    fun theCustomersBillsAreListedNewestFirstAndKept() {
        val repository = BillsListRepository()

        // Passing true fetches from the service. The call after it passes false and must return
        // the same list from BillDataStore.
        val bills = repository.observeBillsFromListx("2000000001", "1000000001", BillDataStore, true).blockingFirst()

        assertEquals(listOf("4000000103", "4000000102", "4000000101"), bills.map { it.id })
        // A missing amount counts as 0.0 and so fails the check, so every bill needs a positive
        // amount.
        assertTrue(bills.all { (it.amount ?: 0.0) > 0.0 })
        // Without a refresh, the kept list answers.
        assertEquals(bills, repository.observeBillsFromListx("2000000001", "1000000001", BillDataStore, false).blockingFirst())
    }

    @Test
    fun aCustomerWithNoBillYetHasTheDateOfTheNextOne() {
        // Saving hector's token replaces alice's, so this request is made as hector.
        SaveAccessTokenDataUseCase().execute(backend.issueAccessToken("hector@example.org"), 3600, null)

        // The numbers are passed here in the reverse order to the observeBillsFromListx calls.
        val info = PostVisualiserAccordCommercialRequest("1000000090", "2000000090").execute().blockingGet()

        // the bills tab reads "Prochaine facture le <date>"
        assertTrue("${info.nextBillDate}", info.nextBillDate?.isAfter(org.joda.time.LocalDate.now()) == true)
    }

    @Test
    fun anotherCustomersAgreementIsRefused() {
        // Still signed in as alice, the test asks for agreement 2000000009. test() subscribes
        // right away, without blocking.
        val observer = BillsListRepository().observeBillsFromListx("2000000009", "1000000009", BillDataStore, true).test()

        // The wait lasts until the error (or completion) arrives, so the assertion that follows
        // sees the final event.
        observer.awaitTerminalEvent()
        observer.assertError(FunctionalException::class.java)
    }
}
