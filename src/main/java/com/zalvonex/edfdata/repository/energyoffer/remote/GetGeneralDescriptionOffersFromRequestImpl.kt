/*
 * Fetches the CMS document of offer tab descriptions and maps it with
 * TransformRawToGeneralOfferEntityUseCase. GeneralOffersRepositoryImpl calls it only when its
 * store holds nothing.
 */
package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGeneralOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import io.reactivex.Single
import timber.log.Timber

class GetGeneralDescriptionOffersFromRequestImpl(
    private val mapper: TransformRawToGeneralOfferEntityUseCase
) : BaseAemCmsRequest<Single<List<GeneralOfferEntity>>>(), GetGeneralDescriptionOffersFromRequest {

    override fun getWsName(): String = "general-description-offers"

    /**
     * There is no VAE variant here: the segment is always offres/description-generale.
     */
    override fun getKeySegmentUrl(): String = KEY_SEGMENT

    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    /**
     * Unlike the offers requests, the address comes from getWebServiceUrl() of the base class.
     * Errors are logged and passed on unchanged, so the repository saves nothing.
     */
    override fun execute(): Single<List<GeneralOfferEntity>> =
        api.getGeneralDescriptionOffer(getWebServiceUrl())
            .map { mapper.execute(it) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError { Timber.e(it, "GetGeneralDescriptionOffersFromRequestImpl failed") }

    private companion object {
        const val KEY_SEGMENT = "offres/description-generale"
    }
}
