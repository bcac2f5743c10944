package com.zalvonex.edfdata.repository.configuration.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.configuration.local.TranscoDataStore
import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToTranscoQueriesUseCase
import com.zalvonex.edfdata.repository.configuration.remote.model.RawTranscoItems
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

    companion object {
        /**
         * The two steps of execute in the form of ConfigRequestAdapter (the Rx mapper R8 merged
         * them into): the response mapped to its transcoding tables,
         * then the Completable that keeps them.
         */
        @Suppress("UNCHECKED_CAST")
        fun mapToEntities(request: Any?, raw: Any?): Any =
            (request as GetTranscoFromRequest).transformRawToTranscoQueriesUseCase.execute(raw as RawTranscoItems)

        @Suppress("UNCHECKED_CAST")
        fun mapToCompletable(request: Any?, values: Any?): Completable =
            Completable.fromAction { TranscoDataStore.saveTransco(values as Map<String, String>) }

        private const val TRANSCO_DOCUMENT = "administration-technique/configuration/transco"
    }
}
