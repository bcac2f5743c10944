package com.zalvonex.edfetmoi

import com.zalvonex.edfetmoi.application.AppBuildConfig
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.zalvonex.edfdata.network.api.arom.di.AromAppApiModule
import com.zalvonex.edfdata.network.api.cms.aem.di.AemCmsAppApiModule
import com.zalvonex.edfdata.network.api.digitalpaas.di.DigitalPaasAppApiModule
import com.zalvonex.edfdata.network.api.edelia.EdeliaNewsfeedApiModule
import com.zalvonex.edfdata.network.api.edelia.di.EdeliaAppApiModule
import com.zalvonex.edfdata.network.api.external.akamai.di.AkamaiAppApiModule
import com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaAppApiModule
import com.zalvonex.edfdata.network.api.psc.di.PscAppApiModule
import com.zalvonex.edfdata.network.api.sso.di.SsoAppApiModule
import com.zalvonex.edfdata.network.di.DefaultHttpClientModule
import com.zalvonex.edfetmoi.application.module.ApplicationUseCasesModule
import com.zalvonex.edfetmoi.application.module.DataRepositoriesModule
import com.zalvonex.edfetmoi.application.module.EDFApplicationModule
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.base.BaseCoreModule
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MyBillsModule
import com.zalvonex.edfetmoi.presentation.feature.splash.domain.SyncCmsRepositoriesModule
import com.zentatix.lib.consent.TCConsent
import com.zentatix.lib.serverside.TCServerSide
import io.realm.Realm
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber
import toothpick.Toothpick
import toothpick.config.Module
import javax.inject.Provider
import services.configuration.spi.Config

/**
 * The application. At start it opens the Toothpick root scope, where it binds itself (as the
 * Application and the Context) and the default HTTP client with its cache (DefaultHttpClientModule),
 * and installs the app's modules;
 * then it starts Koin through [KoinStartupConfig], and last the consent and tagging SDK. Realm
 * (the local database) is initialised first.
 */
class WrappingApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        // The build's flavour names the documents' file provider ("<flavour>.fileprovider"): this
        // build has one flavour, the package, whose provider the manifest declares.
        AppBuildConfig.buildFlavor = packageName
        // The local database (the app's Realm models) opens with its default configuration.
        Realm.init(this)
        openRootScope()
        // A process holds one Koin; a previous one (a former Application of the same process, as
        // in tests) is stopped first.
        stopKoin()
        startKoin(KoinStartupConfig(this))
        startConsentAndTagging()
    }

    /**
     * The consent and tagging SDK: its site, the consent callbacks (TrackingUtils) and the
     * server-side tagging instance that TrackingUtils sends every event through (a lateinit that
     * must be set before any screen tags). The source key is config.json's
     * zentaTixSourceIdentifier, read through the configuration that Koin provides.
     */
    private fun startConsentAndTagging() {
        val sourceKey = GlobalContext.get().get<Config>().config.zentaTixSourceIdentifier
        TCConsent.getInstance().setSiteIDPrivacyID(TAGGING_SITE_ID, TAGGING_PRIVACY_ID, this)
        TCConsent.getInstance().registerCallback(TrackingUtils)
        TrackingUtils.TCInstance = TCServerSide(TAGGING_SITE_ID, sourceKey, this)
    }

    /**
     * Opens the root scope afresh (a scope left by a former Application of the same process is
     * dropped) and installs the app-wide bindings.
     */
    private fun openRootScope() {
        Toothpick.reset()
        Toothpick.openRootScope().installModules(
            applicationModule(),
            DefaultHttpClientModule(this),
            EDFApplicationModule(),
            BaseCoreModule(),
            SsoAppApiModule(),
            AemCmsAppApiModule(),
            PscAppApiModule(),
            EdeliaAppApiModule(),
            EdeliaNewsfeedApiModule(),
            ExternalEdeliaAppApiModule(),
            AkamaiAppApiModule(),
            AromAppApiModule(),
            DigitalPaasAppApiModule(),
            SyncCmsRepositoriesModule(),
            DataRepositoriesModule(),
            ApplicationUseCasesModule(),
            MyBillsModule()
        )
    }

    /**
     * This Application, as the Application and the Context, its resources, and the named
     * preferences file that the indoor-temperature popup's store injects.
     */
    private fun applicationModule(): Module {
        val application = this
        return object : Module() {
            init {
                bind(Application::class.java).toInstance(application)
                bind(Context::class.java).toInstance(application)
                bind(Resources::class.java).toProviderInstance(Provider { application.resources })
                bind(TrackingUtils::class.java).toInstance(TrackingUtils)
                bind(SharedPreferences::class.java).withName(INDOOR_TEMPERATURES_POPUP_PREFERENCES)
                    .toProviderInstance(Provider {
                        application.getSharedPreferences(INDOOR_TEMPERATURES_POPUP_PREFERENCES, Context.MODE_PRIVATE)
                    })
            }
        }
    }

    private companion object {
        /**
         * The tagging account's site and privacy ids. The app's code and configuration keep
         * none; the SDK's stand-in sends nothing and only records them.
         */
        const val TAGGING_SITE_ID = 0
        const val TAGGING_PRIVACY_ID = 0

        /** The name under which the popup's store asks for its preferences, and the file's. */
        const val INDOOR_TEMPERATURES_POPUP_PREFERENCES = "indoor_temperatures_popup"
    }
}
