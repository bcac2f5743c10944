/*
 * Loads the CMS campaign document and maps it to business operations. execute asks the API at
 * webServiceUrl for the raw document, hands it to the injected mapper, reports the URL to
 * Dynatrace and logs any error, which still reaches the subscriber. The mapper is read inside map,
 * so it must be injected before the Single runs.
 */
package com.zalvonex.edfdata.repository.interstitial.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.interstitial.mapper.TransformRawToBusinessOperationsUseCase
import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity
import io.reactivex.Single
import timber.log.Timber

/** The campaign pages (business operations) of the CMS. The mapper is set by Toothpick's member injector. */
class GetBusinessOperationsFromRequest : BaseAemCmsRequest<Single<List<BusinessOperationEntity>>>() {

    lateinit var transformRawToBusinessOperationsUseCase: TransformRawToBusinessOperationsUseCase

    override fun getKeySegmentUrl(): String = BUSINESS_OPERATIONS

    /**
     * The key segment sits inside this path, so changing BUSINESS_OPERATIONS changes the path too.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun getWsName(): String = "businessOperations"

    override fun execute(): Single<List<BusinessOperationEntity>> =
        api.getBusinessOperations(webServiceUrl)
            .map { raw -> transformRawToBusinessOperationsUseCase.execute(raw) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it, "GetBusinessOperationsFromRequest failed") }

    companion object {
        private const val BUSINESS_OPERATIONS = "operations-commerciales"
    }
}
