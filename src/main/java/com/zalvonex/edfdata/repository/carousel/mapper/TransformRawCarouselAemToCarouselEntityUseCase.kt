/*
 * Contract for turning a raw CMS carousel document into the ordered list of banners.
 */
package com.zalvonex.edfdata.repository.carousel.mapper

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntityList
import com.zalvonex.edfdata.repository.carousel.model.RawContentCarousel

interface TransformRawCarouselAemToCarouselEntityUseCase {
    fun execute(rawCarousel: RawContentCarousel): CarouselEntityList
}
