package com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewState
import io.reactivex.Single
import org.joda.time.LocalDate

/**
 * Whether an EJP (peak days) customer is outside the EJP period today: peak days fall between
 * November 1st and March 31st, the season bounds the EJP/Tempo screens use. False for any other
 * contract or with no trade agreement.
 */
class IsNoEjpPeriodUseCase(
    private val isEJPPricingContractUseCase: IsEJPPricingContractUseCase,
) {

    /**
     * The form the Koin factory builds: an EJP customer is then outside the period when the EJP
     * screen's state for the agreement is NoEjpPeriod (the season the service gives).
     */
    constructor(
        getEjpTempoViewStateUseCase: GetEjpTempoViewStateUseCase,
        isEJPPricingContractUseCase: IsEJPPricingContractUseCase,
    ) : this(isEJPPricingContractUseCase) {
        this.getEjpTempoViewStateUseCase = getEjpTempoViewStateUseCase
    }

    private var getEjpTempoViewStateUseCase: GetEjpTempoViewStateUseCase? = null

    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity?): Single<Boolean> {
        val viewStateUseCase = getEjpTempoViewStateUseCase
        if (viewStateUseCase == null || tradeAgreementEntity == null) return isOutsideSeason(tradeAgreementEntity)
        if (!isEJPPricingContractUseCase.execute(GetElectricityContractUseCase.execute(tradeAgreementEntity))) return Single.just(false)
        return viewStateUseCase(tradeAgreementEntity.id, EnergyOfferType.EJP).map { it is EjpTempoViewState.NoEjpPeriod }
    }

    private fun isOutsideSeason(tradeAgreementEntity: TradeAgreementEntity?): Single<Boolean> = Single.fromCallable {
        val contract = GetElectricityContractUseCase.execute(tradeAgreementEntity)
        isEJPPricingContractUseCase.execute(contract) && !isInEjpSeason(LocalDate.now())
    }

    fun execute(tradeAgreementEntity: TradeAgreementEntity?): Single<Boolean> = invoke(tradeAgreementEntity)

    private fun isInEjpSeason(day: LocalDate): Boolean =
        day.monthOfYear >= SEASON_FIRST_MONTH || day.monthOfYear <= SEASON_LAST_MONTH

    companion object {
        private const val SEASON_FIRST_MONTH = 11
        private const val SEASON_LAST_MONTH = 3
    }
}
