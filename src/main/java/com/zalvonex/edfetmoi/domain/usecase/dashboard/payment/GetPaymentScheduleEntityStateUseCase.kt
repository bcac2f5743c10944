package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment

import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase

/**
 * The dashboard payment bloc's schedule state use case, with its three collaborators (built by
 * Koin through the constructor; the fields are public for Toothpick's member injector). Its
 * users call no member yet.
 */
class GetPaymentScheduleEntityStateUseCase(
    @JvmField var getPaymentScheduleUseCase: GetPaymentScheduleUseCase,
    @JvmField var getMonthlyPaymentWithoutSurpriseUseCase: GetMonthlyPaymentWithoutSurpriseUseCase,
    @JvmField var isMonthlyPaymentWithoutSurpriseActiveUseCase: IsMonthlyPaymentWithoutSurpriseActiveUseCase
)
