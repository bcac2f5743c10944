package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

import io.reactivex.Completable

/**
 * Saves a new account owner and IBAN for the selected trade agreement, then brings its SEPA
 * mandate and payment info up to date.
 */
interface PostAddOrModifyIbanUseCase {
    fun execute(ownerName: String, iban: String): Completable
}
