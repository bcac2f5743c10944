package com.zalvonex.edfetmoi.domain.usecase.profile

import android.content.Context
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserPartenaireRequest
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Single

/**
 * The business partner (holder, co-holder, phone numbers, address) of a trade agreement. A trade
 * agreement without a business partner id fails without any request.
 */
open class GetRequestPartnerUseCase {

    fun execute(tradeAgreement: TradeAgreement): Single<RequestPartnerEntity> {
        val businessPartnerId = tradeAgreement.tradeAgreementEntity?.bp?.id
        return if (businessPartnerId != null) {
            PostVisualiserPartenaireRequest(businessPartnerId).execute()
        } else {
            Single.error(Exception("tradeAgreementBusinessPartnerEntityId is null"))
        }
    }
}

/**
 * [GetRequestPartnerUseCase] as the Koin start-up module builds it; it can also fetch the partner
 * of the selected trade agreement.
 */
class GetRequestPartnerUseCaseImpl(
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    val context: Context
) : GetRequestPartnerUseCase() {

    fun executeForSelectedTradeAgreement(): Single<RequestPartnerEntity> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMap { PostVisualiserPartenaireRequest(it.bp.id).execute() }
}
