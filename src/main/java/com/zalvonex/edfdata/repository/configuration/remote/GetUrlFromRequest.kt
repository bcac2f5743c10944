package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.ConfigDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase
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
}
