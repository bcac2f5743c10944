/*
 * Turns a CMS banner into the energy donation carousel item, copying its text, image and order;
 * whatever the CMS banner holds, its button opens the energy donation feature.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.carousel.EnergyOffersItem
import com.zalvonex.edfetmoi.domain.data.carousel.SpecificAction

/** The energy donation banner (BuildTargetedEnergyOffersBannerUseCase picks which). */
class BuildEnergyOffersBannerUseCase : AbstractBannerUseCase() {

    /**
     * Resource ids are 0 because the text and image come from the entity; a null button label
     * becomes an empty string.
     */
    fun buildEnergyOffersItem(entity: CarouselEntity): EnergyOffersItem =
        EnergyOffersItem(
            id = entity.id,
            title = entity.title,
            order = entity.order,
            contentResId = 0,
            backgroundResId = 0,
            content = entity.content,
            imageUrl = entity.imageUrl,
            buttonAction = SpecificAction(entity.buttonLabel.orEmpty(), 0, 0, CarouselSpecificAction.ENERGY_DONATION),
        )
}
