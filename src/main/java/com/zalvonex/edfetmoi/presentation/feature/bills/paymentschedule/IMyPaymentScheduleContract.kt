package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * The payment schedule tab's contract: what its view model does for the screen beyond its live
 * data (the monthly payment without surprise, and the answer to a proposed new monthly amount).
 */
interface IMyPaymentScheduleContract {

    interface ViewModel {

        /** Asks the monthly payment without surprise of the contract (validated: the user's choice). */
        fun requestMonthlyPaymentWithoutSurprise(contract: TradeAgreementEntity?, isValidated: Boolean)

        /** Accepts or refuses the proposed monthly amount, for the given reason. */
        fun adjustMonthlyPayment(reason: String, accept: Boolean)
    }
}
