package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import org.koin.core.context.GlobalContext
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * What an online payment (télépaiement) of the trade agreement would take.
 */
interface GetTelePaymentInfoUseCase {

    fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean = false): Single<TelepaymentInfoEntity>

    fun getTelePaymentInfo(tradeAgreementEntity: TradeAgreementEntity): Single<TelepaymentInfoEntity> =
        execute(tradeAgreementEntity)

    /** The use case for the callers that build it directly (the older main view model): as Koin provides it. */
    companion object {
        operator fun invoke(): GetTelePaymentInfoUseCase = GlobalContext.get().get()
    }
}
