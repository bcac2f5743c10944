package com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule

import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity

/**
 * What the payment schedule use case gives: the schedule entity the payments repository emits.
 */
typealias PaymentSchedules = PaymentSchedulesEntity
