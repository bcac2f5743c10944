/*
 * Feeds the selected trade agreement into GetPaymentInfoUseCase and drops the returned payment
 * info, so the caller learns only whether the fetch completed or failed.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable

class FetchBillPaymentInfoUseCaseImpl(
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase
) : FetchBillPaymentInfoUseCase {

    override fun execute(): Completable =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMap { getPaymentInfoUseCase.execute(it, true) }
            .ignoreElement()
}
