package com.zalvonex.edfetmoi.domain.usecase.carousel

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.carousel.GenericImageLeftItem
import com.zalvonex.edfetmoi.domain.data.carousel.SpecificAction

/**
 * Base of the use cases that choose a carousel banner for the customer's situation among the CMS
 * banners (BannerType): the chosen banner's button opens one of the app's features.
 */
abstract class AbstractBannerUseCase {

    companion object {
        /** The CMS banner, its image left of its text, whose button opens [action]. */
        @JvmStatic
        fun buildCarouselItem(entity: CarouselEntity, action: CarouselSpecificAction): CarouselItem =
            GenericImageLeftItem(
                id = entity.id,
                title = entity.title,
                order = entity.order,
                contentResId = 0,
                backgroundResId = 0,
                content = entity.content,
                imageUrl = entity.imageUrl,
                buttonAction = SpecificAction(entity.buttonLabel.orEmpty(), 0, 0, action),
            )

        /** The CMS banner whose button opens [action], as [buildCarouselItem] builds it. */
        @JvmStatic
        fun toCarouselItem(entity: CarouselEntity, action: CarouselSpecificAction): CarouselItem =
            buildCarouselItem(entity, action)
    }
}
