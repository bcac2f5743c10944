package com.zalvonex.edfetmoi.domain.usecase.nodata

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import io.reactivex.Completable

/**
 * Completes when there are daily consumptions; otherwise fails with the waiting state of the
 * consented energy (or energies).
 */
interface GetNewsfeedWaitingViewStateByEnergyUseCase {
    fun execute(
        energyConsentType: EnergyConsentType,
        dailyConsumptions: List<*>,
        tradeAgreement: TradeAgreementEntity
    ): Completable
}
