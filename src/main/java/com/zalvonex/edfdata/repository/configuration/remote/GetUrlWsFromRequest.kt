package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.UrlWsEdfDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlWsQueriesUseCase
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsWsEdfItems
import com.zalvonex.edfdata.repository.configuration.model.UrlWsEdfQuery
import io.reactivex.Completable
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS web-service list (its address is the configured one) and keeps it.
 */
class GetUrlWsFromRequest {

    lateinit var transformRawToUrlWsQueriesUseCase: TransformRawToUrlWsQueriesUseCase

    fun execute(): Completable =
        Completable.defer {
            val url = GlobalContext.get().get<Config>().config.aemWebServicesUrlsUrl
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getWsEdfUrls(url)
                .map { transformRawToUrlWsQueriesUseCase.execute(it) }
                .flatMapCompletable { entries ->
                    Completable.fromAction { UrlWsEdfDataStore.saveUrlWsList(entries) }
                }
        }

    companion object {
        /**
         * The two steps of execute in the form of ConfigRequestAdapter (the Rx mapper R8 merged
         * them into): the response mapped to its web service URLs,
         * then the Completable that keeps them.
         */
        @Suppress("UNCHECKED_CAST")
        fun mapToEntities(request: Any?, raw: Any?): Any =
            (request as GetUrlWsFromRequest).transformRawToUrlWsQueriesUseCase.execute(raw as RawUrlsWsEdfItems)

        @Suppress("UNCHECKED_CAST")
        fun mapToCompletable(request: Any?, values: Any?): Completable =
            Completable.fromAction { UrlWsEdfDataStore.saveUrlWsList(values as List<UrlWsEdfQuery.RemoteUrlWs>) }
    }
}
