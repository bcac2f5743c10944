package com.zalvonex.edfetmoi.domain.data.carousel

/**
 * Duration is in milliseconds; the item list may be null.
 */
data class CarouselContent(
    val durationMilliseconds: Long,
    val carouselItems: List<CarouselItem>?
)
