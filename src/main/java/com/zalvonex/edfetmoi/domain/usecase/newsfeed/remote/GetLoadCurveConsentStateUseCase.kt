package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsValidConsentForLoadCurveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Single

/**
 * The state of the selected contract's load-curve (Linky half-hourly) consent: its stored value,
 * or not specified when the contract keeps no such consent; and whether that consent is valid
 * for showing the load curve, by the load-curve screen's own check.
 */
open class GetLoadCurveConsentStateUseCase(
    val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    val getConsentUseCase: GetConsentUseCase,
    val isValidConsentForLoadCurveUseCase: IsValidConsentForLoadCurveUseCase,
) {

    fun execute(): Single<ConsentValue> =
        selectedConsents()
            .map { consents ->
                consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE }?.value ?: ConsentValue.NOT_SPECIFY
            }

    fun isValid(): Single<Boolean> =
        selectedConsents().map { consents -> isValidConsentForLoadCurveUseCase.execute(consents) }

    private fun selectedConsents() =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMap { tradeAgreementEntity -> getConsentUseCase.execute(tradeAgreementEntity) }
}
