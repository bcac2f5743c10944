package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.ConfigDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsItems
import io.reactivex.Completable
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS URL list (its address is the configured one) and keeps it.
 */
class GetUrlFromRequest {

    lateinit var transformRawToUrlQueriesUseCase: TransformRawToUrlQueriesUseCase

    fun execute(): Completable =
        Completable.defer {
            val url = GlobalContext.get().get<Config>().config.aemUrlsUrl
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getUrls(url)
                .map { transformRawToUrlQueriesUseCase.execute(it) }
                .flatMapCompletable { urls -> Completable.fromAction { ConfigDataStore.saveUrls(urls) } }
        }

    companion object {
        /**
         * The two steps of execute in the form of ConfigRequestAdapter (the Rx mapper R8 merged
         * them into): the response mapped to its URLs,
         * then the Completable that keeps them.
         */
        @Suppress("UNCHECKED_CAST")
        fun mapToEntities(request: Any?, raw: Any?): Any =
            (request as GetUrlFromRequest).transformRawToUrlQueriesUseCase.execute(raw as RawUrlsItems)

        @Suppress("UNCHECKED_CAST")
        fun mapToCompletable(request: Any?, values: Any?): Completable =
            Completable.fromAction { ConfigDataStore.saveUrls(values as Map<String, String>) }
    }
}
