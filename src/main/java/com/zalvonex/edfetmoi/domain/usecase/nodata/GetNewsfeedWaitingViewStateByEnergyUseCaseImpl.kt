/*
 * Completes at once for a non-empty daily list, reading no consent. Otherwise it loads the
 * agreement's consents and passes them to the waiting-state use case of the energy type, whose
 * Impl classes all fail with the state.
 */
package com.zalvonex.edfetmoi.domain.usecase.nodata

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Completable

class GetNewsfeedWaitingViewStateByEnergyUseCaseImpl(
    private val elecWaitingViewStateUseCase: GetNewsfeedElecWaitingViewStateUseCase,
    private val gasWaitingViewStateUseCase: GetNewsfeedGasWaitingViewStateUseCase,
    private val biEnergyWaitingViewStateUseCase: GetNewsfeedBiEnergyWaitingViewStateUseCase
) : GetNewsfeedWaitingViewStateByEnergyUseCase {

    override fun execute(
        energyConsentType: EnergyConsentType,
        dailyConsumptions: List<*>,
        tradeAgreement: TradeAgreementEntity
    ): Completable =
        if (dailyConsumptions.isNotEmpty()) {
            Completable.complete()
        } else {
            // Built on each call, not injected. The when lists every EnergyConsentType with no
            // else branch, so a new value fails to compile until it gets a branch.
            GetConsentUseCase().execute(tradeAgreement).flatMapCompletable { consents ->
                when (energyConsentType) {
                    EnergyConsentType.ELEC -> elecWaitingViewStateUseCase.execute(consents)
                    EnergyConsentType.GAS -> gasWaitingViewStateUseCase.execute(consents)
                    EnergyConsentType.BI_ENERGY -> biEnergyWaitingViewStateUseCase.execute(consents)
                }
            }
        }
}
