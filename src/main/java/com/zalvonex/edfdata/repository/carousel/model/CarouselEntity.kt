package com.zalvonex.edfdata.repository.carousel.model

/**
 * One banner of the dashboard carousel as the CMS describes it; id names the banner's type. The
 * image is a full address.
 */
data class CarouselEntity(
    val id: String,
    val title: String?,
    val order: Int?,
    val content: String?,
    val imageUrl: String?,
    val buttonLabel: String?,
    val buttonUrl: String?,
)

/**
 * The carousel's banners, in their order.
 */
data class CarouselEntityList(
    val banners: List<CarouselEntity>,
)
