package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The main consent popup to show for a trade agreement in a consent request state: the
 * electricity popup of a first request or of a renewal, the gas popup, or the bi-energy popup when
 * the other energy's daily consent (eligible) is also still to ask (never chosen or to renew). No
 * popup once everything is set; an error when the state is unknown or there is no agreement.
 */
interface BuildConsentMainPopupForEnergyUseCase {
    fun buildPopup(agreement: TradeAgreement?, energyConsentState: EnergyConsentState): Single<ConsentMainPopupViewState>
}

class BuildConsentMainPopupForEnergyUseCaseImpl(
    private val getConsentUseCase: GetConsentUseCase,
    private val getLinkyDailyConsentUseCase: GetLinkyDailyConsentUseCase,
    private val getGasConsentUseCase: GetGasConsentUseCase,
) : BuildConsentMainPopupForEnergyUseCase, KoinComponent {

    private val buildConsentViewStateUseCase: BuildConsentViewStateUseCase by inject()

    override fun buildPopup(agreement: TradeAgreement?, energyConsentState: EnergyConsentState): Single<ConsentMainPopupViewState> {
        val tradeAgreementEntity = agreement?.tradeAgreementEntity
            ?: return Single.error(IllegalStateException("No trade agreement"))
        return getConsentUseCase.execute(tradeAgreementEntity).map { consents ->
            val isElecToAsk = isToAsk(getLinkyDailyConsentUseCase.execute(consents))
            val isGasToAsk = isToAsk(getGasConsentUseCase.execute(consents))
            val popupType = when (energyConsentState) {
                EnergyConsentState.AVAILABLE_FLUX ->
                    if (isGasToAsk) ConsentPopupFilterType.POPUP_MANAGE_BI_ENERGY_CONSENT else ConsentPopupFilterType.NEW_CONSENT_IDENTIFIER
                EnergyConsentState.AVAILABLE_STOCK ->
                    if (isGasToAsk) ConsentPopupFilterType.POPUP_MANAGE_BI_ENERGY_CONSENT else ConsentPopupFilterType.OLD_CONSENT_IDENTIFIER
                EnergyConsentState.AVAILABLE_GAZ ->
                    if (isElecToAsk) ConsentPopupFilterType.POPUP_MANAGE_BI_ENERGY_CONSENT else ConsentPopupFilterType.POPUP_MANAGE_GAS_CONSENT
                EnergyConsentState.NOT_AVAILABLE -> null
                else -> ConsentPopupFilterType.NONE
            }
            popupType?.let { buildConsentViewStateUseCase.execute(it) } ?: ConsentMainPopupViewState.Error()
        }
    }

    private fun isToAsk(consent: ConsentEntity?): Boolean =
        consent?.isEligible == true && (consent.value == ConsentValue.NOT_SPECIFY || consent.value == ConsentValue.TO_RENEW)
}
