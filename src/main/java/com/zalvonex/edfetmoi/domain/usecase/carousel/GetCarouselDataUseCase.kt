package com.zalvonex.edfetmoi.domain.usecase.carousel

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfdata.repository.carousel.remote.GetCarouselBannersFromRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BrowserAction
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselContent
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.data.carousel.GenericImageLeftItem
import io.reactivex.Maybe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The news feed carousel of the selected trade agreement: the CMS banners, in their order, and
 * the time each one stays on screen. Completes empty when the CMS gives no banner.
 */
class GetCarouselDataUseCase : KoinComponent {

    private val getCarouselBannersFromRequest: GetCarouselBannersFromRequest by inject()

    fun execute(tradeAgreement: TradeAgreementEntity): Maybe<CarouselContent> =
        getCarouselBannersFromRequest.execute()
            .map { list -> list.banners.sortedBy { it.order ?: Int.MAX_VALUE }.map(::toCarouselItem) }
            .filter { it.isNotEmpty() }
            .map { CarouselContent(DEFAULT_DURATION_MILLISECONDS, it) }

    private fun toCarouselItem(entity: CarouselEntity): CarouselItem = GenericImageLeftItem(
        id = entity.id,
        title = entity.title,
        order = entity.order,
        contentResId = 0,
        backgroundResId = 0,
        content = entity.content,
        imageUrl = entity.imageUrl,
        buttonAction = entity.buttonUrl?.let { BrowserAction(entity.buttonLabel.orEmpty(), 0, 0, it) },
    )

    companion object {
        /** Time each banner stays on screen before the carousel scrolls to the next one. */
        const val DEFAULT_DURATION_MILLISECONDS = 5000L
    }
}
