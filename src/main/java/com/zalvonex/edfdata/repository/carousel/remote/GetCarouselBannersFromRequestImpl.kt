/*
 * Loads the carousel document from the CMS and maps it to banners. The API is looked up in the
 * root injection scope. The address is the base URL followed by the base class's first segment and
 * the fixed carousel path. Each answer is checked for success and for a body before the mapper
 * sees it.
 */
package com.zalvonex.edfdata.repository.carousel.remote

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.api.aem.AemCmsNewsfeedApiFactory
import com.zalvonex.edfdata.network.api.aem.IAemNewsfeedApi
import com.zalvonex.edfdata.network.api.cms.BaseAemRequest
import com.zalvonex.edfdata.repository.carousel.mapper.TransformRawCarouselAemToCarouselEntityUseCase
import com.zalvonex.edfdata.repository.carousel.model.CarouselEntityList
import io.reactivex.Single
import retrofit2.HttpException
import toothpick.ktp.KTP

/**
 * An unsuccessful answer or one without a body fails the Single.
 */
class GetCarouselBannersFromRequestImpl(
    private val transformRawCarouselAemToCarouselEntityUseCase: TransformRawCarouselAemToCarouselEntityUseCase
) : BaseAemRequest<Single<CarouselEntityList>, IAemNewsfeedApi>(), GetCarouselBannersFromRequest {

    /**
     * The API is resolved from the root scope on each call, so the factory must be installed there
     * before execute runs.
     */
    override fun getApi(): IAemNewsfeedApi =
        KTP.openRootScope().getInstance(AemCmsNewsfeedApiFactory::class.java).api.value

    /**
     * This value serves both as the service name and, after the base URL, as the address.
     */
    override fun getDefaultUrlPath(): String = getFirstSegment() + LAST_SEGMENT_URL

    // The web service is named by its path, as the CMS's other newsfeed documents are.
    override fun determineWsDetails(): BaseRequest.WsDetails =
        BaseRequest.WsDetails(getBaseUrl() + getDefaultUrlPath(), getDefaultUrlPath())

    /**
     * An HTTP error keeps its response inside HttpException. An exception thrown by the mapper
     * also fails the Single.
     */
    override fun execute(): Single<CarouselEntityList> =
        getApi().fetchCarousel(getWebServiceUrl())
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                response.body() ?: throw IllegalStateException("carousel: empty body")
            }
            .map { transformRawCarouselAemToCarouselEntityUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())

    private companion object {
        // The path is appended as is, colon included, after the first segment.
        const val LAST_SEGMENT_URL = "administration-fonctionnelle/carrousel/jcr:content.mobile.json"
    }
}
