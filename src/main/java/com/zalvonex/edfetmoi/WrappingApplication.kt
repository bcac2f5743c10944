package com.zalvonex.edfetmoi

import android.app.Application
import android.content.Context
import com.zalvonex.edfdata.network.api.arom.di.AromAppApiModule
import com.zalvonex.edfdata.network.api.cms.aem.di.AemCmsAppApiModule
import com.zalvonex.edfdata.network.api.digitalpaas.di.DigitalPaasAppApiModule
import com.zalvonex.edfdata.network.api.edelia.EdeliaNewsfeedApiModule
import com.zalvonex.edfdata.network.api.edelia.di.EdeliaAppApiModule
import com.zalvonex.edfdata.network.api.external.akamai.di.AkamaiAppApiModule
import com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaAppApiModule
import com.zalvonex.edfdata.network.api.psc.di.PscAppApiModule
import com.zalvonex.edfdata.network.api.sso.di.SsoAppApiModule
import com.zalvonex.edfetmoi.application.module.EDFApplicationModule
import com.zalvonex.edfetmoi.presentation.common.base.BaseCoreModule
import okhttp3.OkHttpClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The application. At start it opens the Toothpick root scope, where it binds itself (as the
 * Application and the Context) and the default OkHttp client, and installs the app's modules;
 * then it starts Koin through [KoinStartupConfig].
 */
class WrappingApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        openRootScope()
        // A process holds one Koin; a previous one (a former Application of the same process, as
        // in tests) is stopped first.
        stopKoin()
        startKoin(KoinStartupConfig(this))
    }

    /**
     * Opens the root scope afresh (a scope left by a former Application of the same process is
     * dropped) and installs the app-wide bindings.
     */
    private fun openRootScope() {
        Toothpick.reset()
        Toothpick.openRootScope().installModules(
            applicationModule(),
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
            DigitalPaasAppApiModule()
        )
    }

    /** This Application and the default OkHttp client, which the API clients are built from. */
    private fun applicationModule(): Module {
        val application = this
        val defaultClient = OkHttpClient.Builder().build()
        return object : Module() {
            init {
                bind(Application::class.java).toInstance(application)
                bind(Context::class.java).toInstance(application)
                bind(OkHttpClient::class.java).toInstance(defaultClient)
                bind(OkHttpClient::class.java).withName(DEFAULT_HTTP_CLIENT).toInstance(defaultClient)
            }
        }
    }

    private companion object {
        /** Name under which the API clients' providers look up the default client. */
        const val DEFAULT_HTTP_CLIENT = "DEFAULT"
    }
}
