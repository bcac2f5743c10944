/*
 * Maps the CMS carousel document to banners. Each entry's JSON data is decoded into a
 * RawCarouselItem, and each item with an id becomes a CarouselEntity whose image address is built
 * by the injected builder. The list is sorted last.
 */
package com.zalvonex.edfdata.repository.carousel.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfdata.repository.carousel.model.CarouselEntityList
import com.zalvonex.edfdata.repository.carousel.model.RawCarouselItem
import com.zalvonex.edfdata.repository.carousel.model.RawContentCarousel

/**
 * Entries without an id are left out; the others are sorted by order (those without one last).
 */
class TransformRawCarouselAemToCarouselEntityUseCaseImpl(
    private val buildImageOfCarouselUseCase: BuildImageOfCarouselUseCase
) : TransformRawCarouselAemToCarouselEntityUseCase {

    override fun execute(rawCarousel: RawContentCarousel): CarouselEntityList {
        // A new Gson is made on each call. Entries with null data are dropped before decoding.
        val gson = Gson()
        // The id is trimmed before use, so " promo " becomes "promo", and a blank id drops the
        // entry.
        val banners = rawCarousel.contents.orEmpty()
            .mapNotNull { content -> content.data?.let { gson.fromJson(it, RawCarouselItem::class.java) } }
            .mapNotNull { item ->
                val id = item.id?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                CarouselEntity(
                    id = id,
                    title = item.title,
                    order = item.order,
                    content = item.content,
                    imageUrl = buildImageOfCarouselUseCase.execute(item.image),
                    buttonLabel = item.buttonLabel,
                    buttonUrl = item.buttonUrl,
                )
            }
            .sortedBy { it.order ?: Int.MAX_VALUE }
        // sortedBy is stable, so banners with the same order keep the CMS's sequence. Orders 2,
        // null, 1 come out as 1, 2, null.
        return CarouselEntityList(banners)
    }
}
