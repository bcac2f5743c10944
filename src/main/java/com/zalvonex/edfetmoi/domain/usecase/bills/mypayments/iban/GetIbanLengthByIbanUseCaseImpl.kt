package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

/**
 * The lengths by country live in [GetIbanLengthByIbanUseCase]'s companion.
 */
class GetIbanLengthByIbanUseCaseImpl : GetIbanLengthByIbanUseCase()
