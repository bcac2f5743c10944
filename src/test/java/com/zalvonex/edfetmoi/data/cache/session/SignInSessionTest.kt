/*
 * Checks that a saved access token leads to the customer's trade agreements and an open Session.
 * setUp installs AndroidKeyStoreStandIn, starts a backend, points Koin's Config at its base URL,
 * fills Toothpick's root scope and awaits the URL synchronization. Each test then saves a token
 * issued by the backend and reads the agreements through TradeAgreementRepository. tearDown clears
 * the global state in turn: Session, Toothpick, Koin, then the backend.
 */
package com.zalvonex.edfetmoi.data.cache.session

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfdata.network.CmsWebServiceListTest
import com.zalvonex.edfdata.network.api.cms.aem.di.AemCmsAppApiModule
import com.zalvonex.edfdata.network.api.psc.di.PscAppApiModule
import com.zalvonex.edfdata.network.di.DefaultHttpClientModule
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository
import com.zalvonex.edfdata.usecase.authentication.SaveAccessTokenDataUseCase
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackV2
import com.zalvonex.edfetmoi.presentation.common.base.BaseCoreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * After sign-in: the access token that the sign-in service issued is kept, the customer's trade
 * agreements come from the customer API with it, and the session opens on them.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(sdk = [35], application = Application::class)
class SignInSessionTest {

    /**
     * Created anew in setUp and closed in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // Robolectric provides no AndroidKeyStore, so this is installed before any module below is
        // built.
        AndroidKeyStoreStandIn.install()
        backend = StandInBackend(StandInBackend.defaultDataDir(), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The config takes the URL of the backend just started, so the services built below call
        // that backend.
        val config = CmsWebServiceListTest.LocalConfig(backend.baseUrl)
        // Koin's context is global. stopKoin in tearDown is what lets the next test call startKoin
        // again without it throwing.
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
        // Awaited so that the tests start only after the URL repository has synchronized against
        // the backend.
        KTP.openRootScope().getInstance(UrlWsEdfRepository::class.java).synchronize().blockingAwait()
    }

    @After
    fun tearDown() {
        // Session.instance is static state. Clearing it keeps one test's session out of the next.
        Session.instance = null
        Toothpick.reset()
        stopKoin()
        backend.close()
    }

    @Test
    fun theSessionOpensOnTheCustomersTradeAgreements() {
        SaveAccessTokenDataUseCase().execute(backend.issueAccessToken("alice@example.org"), 3600, null)

        val entities = TradeAgreementRepository.observeTradeAgreementList(true).blockingFirst()
        var loaded: List<TradeAgreement>? = null
        // loaded is read right after create returns. The assertion below therefore relies on
        // create calling onTradeAgreementsLoaded before it returns; otherwise loaded!! throws.
        Session.create(entities, object : AuthenticationCallbackV2() {
            override fun onResult(isSuccess: Boolean, message: String?) {}
            override fun onTradeAgreementsLoaded(tradeAgreements: List<TradeAgreement>) {
                loaded = tradeAgreements
            }
        })

        assertEquals(listOf("2000000001"), loaded!!.map { it.tradeAgreementEntity!!.id })
        // The shells find an agreement by its business partner and id; an unknown one is empty.
        assertEquals("2000000001", Session.findTradeAgreement("1000000001", "2000000001").tradeAgreementEntity?.id)
        // An unknown agreement id yields an object whose tradeAgreementEntity is null, not a null
        // result.
        assertNull(Session.findTradeAgreement("1000000001", "2999999999").tradeAgreementEntity)
    }

    @Test
    fun theAgreementsNameTheirHolder() {
        SaveAccessTokenDataUseCase().execute(backend.issueAccessToken("alice@example.org"), 3600, null)

        // single() fails unless exactly one agreement comes back for this token.
        val bp = TradeAgreementRepository.observeTradeAgreementList(true).blockingFirst().single().bp
        // The Identite element's Civilite, Prenom and Nom, each in its own field
        assertEquals(listOf("MME", "Alice", "Martin"), listOf(bp.civility, bp.firstName, bp.lastName))
    }
}
