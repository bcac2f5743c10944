/*
 * Fetches the CMS document of the moving assistant and maps it into the carousel's slide entities;
 * errors of both the fetch and the mapping are logged and passed on.
 */
package com.zalvonex.edfdata.repository.relocation.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.relocation.mapper.TransformRawToRelocationEntityUseCase
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import io.reactivex.Single
import timber.log.Timber

/** The slides of the moving carousel, from the CMS document of the moving assistant. */
open class GetRelocationSlideFromRequest(
    private val transformRawToRelocationEntityUseCase: TransformRawToRelocationEntityUseCase
) : BaseAemCmsRequest<Single<List<RelocationSlideEntity>>>() {

    override fun getKeySegmentUrl(): String = RELOCATION

    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun getWsName(): String = "relocation"

    /**
     * Each call fetches anew; the per-language cache lives in RelocationSlideRepositoryImpl.
     */
    override fun execute(): Single<List<RelocationSlideEntity>> =
        api.getRelocation(webServiceUrl)
            .map { raw -> transformRawToRelocationEntityUseCase.execute(raw) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it, "GetRelocationSlideFromRequest failed") }

    companion object {
        /**
         * Read through getKeySegmentUrl, which the last path segment nests.
         */
        private const val RELOCATION = "demenagement"
    }
}

/**
 * Adds no member; the same request under a second class name.
 */
class GetRelocationSlideFromRequestImpl(
    transformRawToRelocationEntityUseCase: TransformRawToRelocationEntityUseCase
) : GetRelocationSlideFromRequest(transformRawToRelocationEntityUseCase)
