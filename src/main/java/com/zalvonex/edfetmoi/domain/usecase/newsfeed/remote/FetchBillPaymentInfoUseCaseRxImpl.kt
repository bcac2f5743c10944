package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.bill.BillPaymentEntity
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import io.reactivex.Maybe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The bill to pay of the selected agreement, as its payments show it (GetMyPaymentsViewStateUseCase
 * finds a bill only while an amount is due): the latest bill, dated at its issue, due at its
 * expiry date, for the agreement's balance. None when nothing is due or for another agreement.
 */
class FetchBillPaymentInfoUseCaseRxImpl : INewsFeedDomainContract.FetchBillPaymentInfoUseCaseRx, KoinComponent {

    private val getMyPaymentsViewStateUseCase: GetMyPaymentsViewStateUseCase by inject()

    override fun execute(input: TradeAgreementEntity): Maybe<BillPaymentEntity> {
        val tradeAgreement = Session.selectedTradeAgreement?.takeIf { it.tradeAgreementEntity?.id == input.id }
            ?: return Maybe.empty()
        return getMyPaymentsViewStateUseCase.execute(tradeAgreement)
            .flatMapMaybe { state ->
                val bill = (state as? MyPaymentsViewState.Content)?.bill
                if (bill == null) Maybe.empty()
                else Maybe.just(
                    BillPaymentEntity(
                        identifier = bill.id,
                        accordContractId = input.id,
                        amount = state.paymentInfo.balance,
                        date = bill.issuedDate?.toDate(),
                        dateToPay = bill.expiryDate?.toString(),
                        isBillNew = true,
                    )
                )
            }
    }
}
