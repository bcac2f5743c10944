package com.zalvonex.edfetmoi.domain.usecase.session

/**
 * The implementation that temporaryKoinMigrationModule binds to IsTradeAgreementEntityTerminatedUseCase.
 */
class IsTradeAgreementEntityTerminatedUseCaseImpl : IsTradeAgreementEntityTerminatedUseCase()
