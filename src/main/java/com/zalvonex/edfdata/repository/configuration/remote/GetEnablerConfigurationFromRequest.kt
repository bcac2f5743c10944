package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.EnablerDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfdata.repository.configuration.remote.model.RawEnablerItems
import io.reactivex.Completable
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS enabler list (its address is the configured one) and keeps each enabler's value.
 */
class GetEnablerConfigurationFromRequest {

    lateinit var transformRawToEnablerQueriesUseCase: TransformRawToEnablerQueriesUseCase

    fun execute(): Completable =
        Completable.defer {
            val url = GlobalContext.get().get<Config>().config.aemEnablersUrl
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getEnablers(url)
                .map { transformRawToEnablerQueriesUseCase.execute(it, AppBuildConfig.versionName) }
                .flatMapCompletable { enablers ->
                    Completable.fromAction { EnablerDataStore.saveEnablers(enablers) }
                }
        }

    companion object {
        /**
         * The two steps of execute in the form of ConfigRequestAdapter (the Rx mapper R8 merged
         * them into): the response mapped to its enablers,
         * then the Completable that keeps them.
         */
        @Suppress("UNCHECKED_CAST")
        fun mapToEntities(request: Any?, raw: Any?): Any =
            (request as GetEnablerConfigurationFromRequest).transformRawToEnablerQueriesUseCase.execute(raw as RawEnablerItems, AppBuildConfig.versionName)

        @Suppress("UNCHECKED_CAST")
        fun mapToCompletable(request: Any?, values: Any?): Completable =
            Completable.fromAction { EnablerDataStore.saveEnablers(values as Map<String, Boolean>) }
    }
}
