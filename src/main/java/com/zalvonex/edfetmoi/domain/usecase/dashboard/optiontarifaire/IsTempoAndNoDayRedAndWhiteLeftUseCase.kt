package com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire

import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchUseCase
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import io.reactivex.Single

/**
 * Whether a Tempo customer has used up the season's red and white days: for both colours the
 * season search counts as many drawn days (nombreJoursTires) as the season holds (nombreJours).
 * False for any other contract, with no trade agreement, or when a count is missing.
 */
class IsTempoAndNoDayRedAndWhiteLeftUseCase(
    private val getSeasonSearchUseCase: GetSeasonSearchUseCase,
) {

    private val isTempoPricingContractUseCase = IsTempoPricingContractUseCase()

    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity?): Single<Boolean> {
        if (tradeAgreementEntity == null ||
            !isTempoPricingContractUseCase.execute(GetElectricityContractUseCase.execute(tradeAgreementEntity))
        ) {
            return Single.just(false)
        }
        return getSeasonSearchUseCase.execute(tradeAgreementEntity, EnergyOfferType.TEMPO, false)
            .map { seasonSearch ->
                val contents = seasonSearch.content?.seasonSearchContents.orEmpty()
                listOf(TypeOfDay.RED, TypeOfDay.WHITE).all { colour ->
                    val content = contents.firstOrNull { it.typeJourEff == colour.key }
                    val total = content?.nombreJours?.toIntOrNull()
                    val drawn = content?.nombreJoursTires?.toIntOrNull()
                    total != null && drawn != null && drawn >= total
                }
            }
    }

    fun execute(tradeAgreementEntity: TradeAgreementEntity?): Single<Boolean> = invoke(tradeAgreementEntity)
}
