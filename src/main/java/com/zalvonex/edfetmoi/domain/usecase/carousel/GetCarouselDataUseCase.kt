package com.zalvonex.edfetmoi.domain.usecase.carousel

import com.zalvonex.edfetmoi.domain.data.carousel.BannerType
import com.zalvonex.edfetmoi.domain.usecase.carousel.bienergy.BuildBiEnergyBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.energyoffer.BuildTargetedEnergyOffersBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.filter.FilterEnergyOfferBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.iot.BuildIotStatusBannerUseCase
import toothpick.ktp.KTP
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
 * the time each one stays on screen. The banners of a type that depends on the customer
 * (BannerType) are chosen by their use cases: the energy donation banner
 * (BuildTargetedEnergyOffersBannerUseCase), the yearly goal's (BuildConsoGoalBannerUseCase), the
 * connected objects' (BuildIotStatusBannerUseCase) and the other energy's, from the trade
 * agreement's contracts (BuildBiEnergyBannerUseCase). Completes empty when the CMS gives no banner.
 */
class GetCarouselDataUseCase : KoinComponent {

    private val getCarouselBannersFromRequest: GetCarouselBannersFromRequest by inject()

    fun execute(tradeAgreement: TradeAgreementEntity): Maybe<CarouselContent> =
        getCarouselBannersFromRequest.execute()
            .flatMap { list ->
                val banners = list.banners
                val generic = banners.filter { BannerType.fromId(it.id) !in CHOSEN_TYPES }.map(::toCarouselItem)
                Maybe.concat(
                    KTP.openRootScope().getInstance(BuildTargetedEnergyOffersBannerUseCase::class.java)
                        .execute(KTP.openRootScope().getInstance(FilterEnergyOfferBannerUseCase::class.java).filter(banners)),
                    BuildConsoGoalBannerUseCase().execute(banners),
                    BuildIotStatusBannerUseCase().execute(banners),
                    BuildBiEnergyBannerUseCase().execute(tradeAgreement, banners),
                ).toList().map { chosen -> (generic + chosen).sortedBy { it.order ?: Int.MAX_VALUE } }
            }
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

        /** The banners that their use cases choose for the customer. */
        private val CHOSEN_TYPES = setOf(
            BannerType.ENERGY_OFFERS, BannerType.ENERGY_OFFERS_ABBE_PIERRE,
            BannerType.CONSO_GOAL_NO_GOAL, BannerType.CONSO_GOAL_FOLLOW_UP,
            BannerType.IOT_NO_IOT, BannerType.IOT_HAS_IOT,
            BannerType.BI_ENERGY_ELECTRICITY_AVAILABLE, BannerType.BI_ENERGY_GAS_AVAILABLE,
        )
    }
}
