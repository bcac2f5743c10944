package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db

/**
 * [GetUniquePrimaryKeyIdUseCase] as the Koin start-up module builds it. The key itself is made
 * from the contract and the date alone; the consumption identifier use case is handed over for
 * the rows whose key also names the value.
 */
class GetUniquePrimaryKeyIdUseCaseImpl(
    val getConsumptionIdentifierUseCase: GetConsumptionIdentifierUseCase
) : GetUniquePrimaryKeyIdUseCase()
