package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * What an online payment (télépaiement) of the trade agreement would take.
 */
interface GetTelePaymentInfoUseCase {

    fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean = false): Single<TelepaymentInfoEntity>

    fun getTelePaymentInfo(tradeAgreementEntity: TradeAgreementEntity): Single<TelepaymentInfoEntity> =
        execute(tradeAgreementEntity)
}
