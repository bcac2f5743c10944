package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity

/**
 * The received payment schedules with the payment history they were requested with; the history
 * is null when only the schedules were requested.
 */
typealias PaymentScheduleEntityViewState = Pair<PaymentSchedulesEntity, List<PaymentHistoryEntity>?>
