package com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase

/**
 * [GetMyPaymentScheduleViewStateUseCase] as the Koin start-up module builds it, from the one
 * enabler use case: the payment info is read through the same flag.
 */
class GetMyPaymentScheduleViewStateUseCaseImpl(
    isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase
) : GetMyPaymentScheduleViewStateUseCase(
    GetPaymentInfoUseCaseImpl(isNewVisualiserAccordCommercialActiveUseCase),
    isNewVisualiserAccordCommercialActiveUseCase
)
