package com.zalvonex.edfetmoi.domain.usecase.releve.ws

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Completable
import timber.log.Timber

/**
 * Sent when the main shell opens and when the selected trade agreement changes. The code names
 * no service for it, so it only notes which trade agreement it is for and completes.
 */
class SendLastLoadCurveUseCase {

    fun execute(tradeAgreement: TradeAgreement?): Completable = Completable.fromAction {
        Timber.d("SendLastLoadCurve for ${tradeAgreement?.tradeAgreementEntity?.id}")
    }
}
