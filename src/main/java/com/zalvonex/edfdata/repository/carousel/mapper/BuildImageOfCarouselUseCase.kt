package com.zalvonex.edfdata.repository.carousel.mapper

/**
 * The full address of a carousel banner's image, from its path on the CMS.
 */
interface BuildImageOfCarouselUseCase {
    fun execute(imagePath: String?): String?
}
