package com.zalvonex.edfetmoi

import android.content.Context

import com.zalvonex.edfdata.repository.equilibre.equilibreModule
import com.zalvonex.edfdata.repository.satisfactionSurvey.satisfactionSurveyModule
import com.zalvonex.edfdata.repository.tradeagreement.tradeAgreementRepositoryModule
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.application.module.temporaryKoinMigrationModule
import com.zalvonex.edfetmoi.application.module.temporaryKoinMigrationSubModule
import com.zalvonex.edfetmoi.domain.usecase.cmp.cmpUseCaseModule
import com.zalvonex.edfetmoi.domain.usecase.common.commonUseCaseModule
import com.zalvonex.edfetmoi.domain.usecase.deeplink.deeplinkModule
import com.zalvonex.edfetmoi.domain.usecase.firebase.firebaseUseCaseModule
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.helpfulChallengesModule
import com.zalvonex.edfetmoi.domain.usecase.profile.profileUseCaseModule
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.tradeAgreementUseCaseModule
import com.zalvonex.edfetmoi.legacydatastores.di.datastoresModule
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.consumeBetterModule
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.networkWeatherModule

import java.util.Properties

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.registry.saveProperties
import org.koin.dsl.module

import repositories.repositoryPilotageModule
import repositories.conso.repositoryConsoModule
import repositories.globalcms.repositoryCmsModule
import repositories.misc.repositoryMiscModule

import services.authentication.androidAuthenticationModule
import services.authentication.webViewParametersModule
import services.data.datastoresCoreModule
import services.data.aem.androidDataCmsModule
import services.data.edelia.androidDataEdeliaModule
import services.data.misc.androidDataMiscModule
import services.dates.dateUtilsModule
import services.network.androidNetworkCoreModule
import services.network.aem.networkAemModule
import services.network.core.networkCoreModule
import services.network.edelia.networkEdeliaModule
import services.network.plaasma.networkPaymentModule
import services.resourcesProvider.androidResourcesProviderModule
import services.tracking.AndroidBatchUtils
import services.tracking.BatchUtils
import services.tracking.androidTrackingModule

import unnamed.repositoryDashboardModule

import viewmodels.dashboard.dashboardKoinModule
import viewmodels.misc.androidMiscModule
import viewmodels.pilotage.pilotageKoinModule
import viewmodels.suiviconso.suiviConsoModule

/**
 * Implemented as a function type so an instance can be passed wherever a KoinApplication
 * configuration block is expected.
 */
internal class KoinStartupConfig(private val application: WrappingApplication) : (KoinApplication) -> Unit {
    override fun invoke(pKoin: KoinApplication) {
        with(pKoin) {

            // install Koin loggers and get a ref to the `KoinApplication` context
            val myKoin: KoinApplication = this

            // The same level also gates the property-loading info messages below through isAt.
            val logLevel = Level.INFO
            logger(AndroidLogger(logLevel))

            // specify the Android context
            androidContext(application)

            // load properties from assets/koin.properties file
            val myProperties = Properties()
            // This lookup works only because androidContext was registered just above; moving it
            // later would make the Context unresolvable here.
            myKoin.koin.get<Context>().run {
                try {
                    // Listing the asset root first keeps a missing file a normal case rather than
                    // an error; a null listing counts as no file.
                    val files = assets?.list("") ?: emptyArray()
                    if (files.contains("koin.properties")) {
                        // A read or parse failure is logged and startup continues without file
                        // properties.
                        try {
                            assets.open("koin.properties").use { inputStream ->
                                myProperties.load(inputStream)
                            }
                            // Reached only after the whole file is parsed, so a failed load never
                            // puts a partial set into the registry.
                            myKoin.koin.propertyRegistry.saveProperties(myProperties)
                            if (myKoin.koin.logger.isAt(logLevel)) {
                                myKoin.koin.logger.info("[Android-Properties] loaded ${myProperties.size} properties from assets/koin.properties")
                            }
                        } catch (e: Exception) {
                            myKoin.koin.logger.log(Level.ERROR, "[Android-Properties] error for binding properties : $e")
                        }
                    } else {
                        if (myKoin.koin.logger.isAt(logLevel)) {
                            myKoin.koin.logger.info("[Android-Properties] no assets/koin.properties file to load")
                        }
                    }
                } catch (e: Exception) {
                    myKoin.koin.logger.log(Level.ERROR, "[Android-Properties] error while loading properties from assets/koin.properties : $e")
                }
            }

            // load order matters: later definitions may override earlier ones
            val koinModules = listOf(
                module {
                    // The factory runs on first resolution, so get() can rely on definitions from
                    // modules listed after this one.
                    single<BatchUtils>() {
                        AndroidBatchUtils(
                            androidApplication(),
                            get(),
                            R.drawable.ic_edf_logo,
                            R.color.push_notification_color
                        )
                    }
                },
                datastoresModule,
                deeplinkModule,
                temporaryKoinMigrationSubModule,
                temporaryKoinMigrationModule,
                firebaseUseCaseModule,
                tradeAgreementRepositoryModule,
                tradeAgreementUseCaseModule,
                cmpUseCaseModule,
                satisfactionSurveyModule,
                commonUseCaseModule,
                profileUseCaseModule,
                equilibreModule,
                helpfulChallengesModule,
                androidTrackingModule,
                androidResourcesProviderModule,
                androidDataCmsModule,
                networkAemModule,
                repositoryCmsModule,
                androidMiscModule,
                androidAuthenticationModule,
                repositoryPilotageModule,
                networkPaymentModule,
                consumeBetterModule,
                networkCoreModule,
                repositoryMiscModule,
                webViewParametersModule,
                pilotageKoinModule,
                networkWeatherModule,
                dashboardKoinModule,
                repositoryDashboardModule,
                datastoresCoreModule,
                suiviConsoModule,
                networkEdeliaModule,
                androidDataEdeliaModule,
                repositoryConsoModule,
                dateUtilsModule,
                androidNetworkCoreModule,
                androidDataMiscModule
            )

            // Properties are already in the registry at this point, so definitions that read Koin
            // properties see the asset values.
            modules(koinModules)
        }
    }
}
