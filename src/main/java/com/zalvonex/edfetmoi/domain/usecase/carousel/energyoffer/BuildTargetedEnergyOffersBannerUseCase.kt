package com.zalvonex.edfetmoi.domain.usecase.carousel.energyoffer

import com.bridador.flagship.main.Flagship
import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BannerType
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.usecase.carousel.BuildEnergyOffersBannerUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Use case building the energy offer carousel item if right conditions are met
 */
class BuildTargetedEnergyOffersBannerUseCase {

    @Inject
    lateinit var buildEnergyOffersBannerUseCase: BuildEnergyOffersBannerUseCase

    /**
     * Build the energy carousel item eligible
     * @param [energyOffersBannersOption] list of banner option linked to the current user
     */
    fun execute(energyOffersBannersOption: List<CarouselEntity>): Maybe<CarouselItem> {
        // Read once before the chain, so the lookup below compares against one Flagship value,
        // falling back to the ENERGY_OFFERS id.
        val bannerTypeByContext = getBannerType()
        return Single.just(bannerTypeByContext)
            .flatMapMaybe {
                val bannerEntity =
                    energyOffersBannersOption.find { it.id == bannerTypeByContext }
                if (bannerEntity != null) {
                    // fromCallable defers building until subscription; a null result completes the
                    // Maybe empty.
                    Maybe.fromCallable(Callable { buildEnergyOffersBannerUseCase.buildEnergyOffersItem(bannerEntity) })
                } else {
                    // No option matches the flag value, so no carousel item is emitted.
                    Maybe.empty()
                }
            }
    }

    /**
     * Get eligible type of banner to display
     */
    fun getBannerType(): String {
        return Flagship.getModification(
            "fda_carrousel_donEnergie_type",
            BannerType.ENERGY_OFFERS.id,
            true
        )
    }
}
