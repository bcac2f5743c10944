package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.TranscoDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToTranscoQueriesUseCase
import io.reactivex.Completable
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS transcoding document (below the configured CMS content root) and keeps its
 * tables.
 */
class GetTranscoFromRequest {

    /**
     * Set by Toothpick's member injector; Koin builds this request with the constructor alone, so
     * it starts with its own mapper.
     */
    @JvmField
    var transformRawToTranscoQueriesUseCase: TransformRawToTranscoQueriesUseCase = TransformRawToTranscoQueriesUseCase()

    fun execute(): Completable =
        Completable.defer {
            val url = GlobalContext.get().get<Config>().wrapContent(TRANSCO_DOCUMENT)
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getTransco(url)
                .map { transformRawToTranscoQueriesUseCase.execute(it) }
                .flatMapCompletable { tables -> Completable.fromAction { TranscoDataStore.saveTransco(tables) } }
        }

    private companion object {
        const val TRANSCO_DOCUMENT = "administration-technique/configuration/transco"
    }
}
