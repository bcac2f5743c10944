package com.zalvonex.edfdata.repository.carousel.remote

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntityList
import io.reactivex.Single

/**
 * The dashboard carousel's banners, from the CMS.
 */
interface GetCarouselBannersFromRequest {
    fun execute(): Single<CarouselEntityList>
}
