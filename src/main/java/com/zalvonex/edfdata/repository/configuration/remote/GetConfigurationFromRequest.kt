package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.ConfigDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase
import com.zalvonex.edfdata.repository.configuration.remote.model.RawConfigItems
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

    companion object {
        /**
         * The two steps of execute in the form of ConfigRequestAdapter (the Rx mapper R8 merged
         * them into): the response mapped to its configuration values,
         * then the Completable that keeps them.
         */
        @Suppress("UNCHECKED_CAST")
        fun mapToEntities(request: Any?, raw: Any?): Any =
            (request as GetConfigurationFromRequest).transformRawToConfigurationQueriesUseCase.execute(raw as RawConfigItems)

        @Suppress("UNCHECKED_CAST")
        fun mapToCompletable(request: Any?, values: Any?): Completable =
            Completable.fromAction { ConfigDataStore.saveConfig(values as Map<String, Double>) }

        private const val CONFIGURATION_DOCUMENT = "administration-technique/configuration/configuration"
    }
}
