package com.zalvonex.edfetmoi.domain.usecase.session

/**
 * Injected (Koin) into the newsfeed timeline, which only resolves it and checks the contracts'
 * termination itself; no member of it is called.
 */
open class IsTradeAgreementEntityTerminatedUseCase
