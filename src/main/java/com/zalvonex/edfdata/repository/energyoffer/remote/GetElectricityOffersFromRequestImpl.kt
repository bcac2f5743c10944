/*
 * Fetches the CMS electricity offers document through the api of BaseAemCmsRequest and maps it
 * with TransformRawAemToElectricityOfferEntityUseCase. Errors are logged, then passed on. isVae
 * must be set before execute is called, because execute builds the address at that moment.
 */
package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawAemToElectricityOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import io.reactivex.Single
import timber.log.Timber

class GetElectricityOffersFromRequestImpl(
    private val mapper: TransformRawAemToElectricityOfferEntityUseCase
) : BaseAemCmsRequest<Single<List<ElectricityOffersEntity>>>(), GetElectricityOffersFromRequest {

    /**
     * Mutable state on the request object: a caller that shares one instance must set it before
     * each execute.
     */
    override var isVae: Boolean = false

    override fun getWsName(): String = "electricity-offers"

    /**
     * With isVae set the segment is "offres/electricite-vae", otherwise "offres/electricite".
     */
    override fun getKeySegmentUrl(): String = if (isVae) "$KEY_SEGMENT$VAE_SUFFIX" else KEY_SEGMENT

    /**
     * For example, administration-fonctionnelle/offres/electricite-vae/jcr:content.mobile.json
     * when isVae is set.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    // The address is built here rather than when the request object is made, so that a change of
    // isVae is taken into account.
    override fun execute(): Single<List<ElectricityOffersEntity>> =
        api.getElectricityOffers(getBaseUrl() + getFirstSegment() + getLastSegmentUrl())
            .map { mapper.execute(it) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError { Timber.e(it, "GetElectricityOffersFromRequestImpl failed") }

    private companion object {
        const val KEY_SEGMENT = "offres/electricite"
        const val VAE_SUFFIX = "-vae"
    }
}
