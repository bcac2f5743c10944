package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.ConfigDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase
import io.reactivex.Completable
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS configuration document (below the configured CMS content root) and keeps its
 * values.
 */
class GetConfigurationFromRequest {

    lateinit var transformRawToConfigurationQueriesUseCase: TransformRawToConfigurationQueriesUseCase

    fun execute(): Completable =
        Completable.defer {
            val url = GlobalContext.get().get<Config>().wrapContent(CONFIGURATION_DOCUMENT)
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getConfig(url)
                .map { transformRawToConfigurationQueriesUseCase.execute(it) }
                .flatMapCompletable { values -> Completable.fromAction { ConfigDataStore.saveConfig(values) } }
        }

    private companion object {
        const val CONFIGURATION_DOCUMENT = "administration-technique/configuration/configuration"
    }
}
