package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase

/**
 * [GetMyPaymentsViewStateUseCase] as the Koin start-up module builds it.
 */
class GetMyPaymentsViewStateUseCaseImpl(
    getPaymentInfoUseCase: GetPaymentInfoUseCase,
    isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase
) : GetMyPaymentsViewStateUseCase(getPaymentInfoUseCase, isNewVisualiserAccordCommercialActiveUseCase)
