package com.zalvonex.edfetmoi.domain.usecase.carousel.bienergy

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BiEnergyBannerType
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.usecase.carousel.AbstractBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase
import io.reactivex.Maybe
import unnamed.BiEnergyBannerCallable

/**
 * The other-energy banner (BiEnergyBannerCallable) of the trade agreement: the electricity offer
 * when its contracts supply gas only, the gas offer when they supply electricity only; none for
 * a customer who has both energies or neither.
 */
class BuildBiEnergyBannerUseCase : AbstractBannerUseCase() {

    fun execute(tradeAgreement: TradeAgreementEntity, banners: List<CarouselEntity>): Maybe<CarouselItem> {
        val contracts = tradeAgreement.contractList
        val hasElectricity = contracts.any { IsElectricityEnergyContractUseCase().execute(it) }
        val hasGas = contracts.any { IsGazEnergyContractUseCase().execute(it) }
        val type = when {
            hasGas && !hasElectricity -> BiEnergyBannerType.ELECTRICITY_AVAILABLE
            hasElectricity && !hasGas -> BiEnergyBannerType.GAS_AVAILABLE
            else -> return Maybe.empty()
        }
        return BiEnergyBannerCallable(this, banners, Pair(tradeAgreement, type)).call()?.let { Maybe.just(it) } ?: Maybe.empty()
    }
}
