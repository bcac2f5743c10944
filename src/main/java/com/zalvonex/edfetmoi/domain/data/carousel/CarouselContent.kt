package com.zalvonex.edfetmoi.domain.data.carousel

/**
 * Duration is in milliseconds; the item list is untyped and may be null.
 */
data class CarouselContent(
    val durationMilliseconds: Long,
    val carouselItems: List<*>?
)
