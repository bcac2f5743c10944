/*
 * Fetches the CMS gas offers document through the api of BaseAemCmsRequest and maps it with
 * TransformRawToGasOfferEntityUseCase. Errors are logged, then passed on. isVae must be set before
 * execute is called, because the address is built inside execute.
 */
package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGasOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import io.reactivex.Single
import timber.log.Timber

class GetGasOffersFromRequestImpl(
    private val mapper: TransformRawToGasOfferEntityUseCase
) : BaseAemCmsRequest<Single<List<GasOffersEntity>>>(), GetGasOffersFromRequest {

    /**
     * Kept on the instance, so it carries over from one execute to the next until it is changed.
     */
    override var isVae: Boolean = false

    override fun getWsName(): String = "gas-offers"

    /**
     * With isVae set the segment is "offres/gaz-vae", otherwise "offres/gaz".
     */
    override fun getKeySegmentUrl(): String = if (isVae) "$KEY_SEGMENT$VAE_SUFFIX" else KEY_SEGMENT

    /**
     * For example, administration-fonctionnelle/offres/gaz/jcr:content.mobile.json when isVae is
     * not set.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    // The address is built here rather than when the request object is made, so that a change of
    // isVae is taken into account.
    override fun execute(): Single<List<GasOffersEntity>> =
        api.getGasOffers(getBaseUrl() + getFirstSegment() + getLastSegmentUrl())
            .map { mapper.execute(it) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError { Timber.e(it, "GetGasOffersFromRequestImpl failed") }

    private companion object {
        const val KEY_SEGMENT = "offres/gaz"
        const val VAE_SUFFIX = "-vae"
    }
}
