package com.zalvonex.edfetmoi.domain.usecase.bills

import io.reactivex.Completable

/**
 * Fetches the payment info of the selected trade agreement again from the commercial agreement
 * service, so that what is kept is up to date.
 */
interface FetchBillPaymentInfoUseCase {
    fun execute(): Completable
}
