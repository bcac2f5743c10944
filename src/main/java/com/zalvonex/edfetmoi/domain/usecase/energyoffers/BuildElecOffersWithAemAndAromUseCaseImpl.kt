package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository
import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * An offer of the CMS is kept as regulated (or market) when its code is among the regulated (or
 * market) offers of the offers API, with that offer's tariff options; an offer the API does not
 * sell is left out. Fails when either source fails.
 */
class BuildElecOffersWithAemAndAromUseCaseImpl(
    override val buildEnergyOfferItemElec: BuildEnergyOfferItemElecUseCase,
    private val energyOffersRepository: EnergyOffersRepository,
    private val energyOfferAromRepository: EnergyOfferAromRepository
) : BuildElecOffersWithAemAndAromUseCase {

    override fun execute(isVae: Boolean): Single<ElecEnergyOfferDataNewCMS> =
        Singles.zip(
            energyOffersRepository.observeElectricityOffers(isVae = isVae),
            energyOfferAromRepository.getOffersInformations()
        ) { offersElec, offersArom -> build(offersElec, offersArom) }

    fun build(offersElec: List<ElectricityOffersEntity>, offersArom: TariffOffersAromEntity) =
        ElecEnergyOfferDataNewCMS(
            regulated = items(offersElec, offersArom.regulatedOffersElec, EnergyOfferType.ELEC_REGULATED),
            market = items(offersElec, offersArom.marketOffersElec, EnergyOfferType.ELEC_MARKET)
        )

    private fun items(
        offersElec: List<ElectricityOffersEntity>,
        optionsByCode: Map<String, List<TariffOption>>,
        type: EnergyOfferType
    ) = offersElec.filter { optionsByCode.containsKey(it.code) }
        .map { buildEnergyOfferItemElec.buildItem(it, optionsByCode[it.code].orEmpty(), type) }
}
