package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment

/**
 * The dashboard's monthly-payment-without-surprise use case, built with no dependencies by its
 * Koin and Toothpick factories; handed to GetPaymentScheduleEntityStateUseCase.
 */
class GetMonthlyPaymentWithoutSurpriseUseCase
