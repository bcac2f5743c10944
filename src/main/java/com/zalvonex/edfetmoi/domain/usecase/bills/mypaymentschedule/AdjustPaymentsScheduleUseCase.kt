package com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule

import com.zalvonex.edfdata.repository.bill.IBillsListRepository
import toothpick.ktp.KTP

/**
 * The answer to a proposed new monthly amount of the payment schedule (accepted or refused, with
 * its reason), which the view model sends through [billsRepository].
 */
class AdjustPaymentsScheduleUseCase {

    /** The bill list repository, a Toothpick singleton of the root scope. */
    val billsRepository: IBillsListRepository
        get() = KTP.openRootScope().getInstance(IBillsListRepository::class.java)
}
