/*
 * Keeps only the carousel entities whose id BannerType.fromId maps to ENERGY_OFFERS or
 * ENERGY_OFFERS_ABBE_PIERRE, in their input order.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.filter

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BannerType

/**
 * Filter carousel entity. Keeps only the banners linked to energyOffers
 */
class FilterEnergyOfferBannerUseCase {

    fun filter(banner: List<CarouselEntity>): List<CarouselEntity> {
        // Matches are collected into a new list, so the input list is left as it was and an empty
        // input gives an empty result.
        val filteredList = mutableListOf<CarouselEntity>()
        for (currentBanner in banner) {
            val type = BannerType.fromId(currentBanner.id)
            if (type == BannerType.ENERGY_OFFERS || type == BannerType.ENERGY_OFFERS_ABBE_PIERRE) {
                filteredList.add(currentBanner)
            }
        }
        return filteredList
    }
}
