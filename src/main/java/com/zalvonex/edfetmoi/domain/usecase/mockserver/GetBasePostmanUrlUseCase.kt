package com.zalvonex.edfetmoi.domain.usecase.mockserver

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.GetCoreBaseUrlPostmanUseCase] that BaseCoreModule binds.
 */
class GetBasePostmanUrlUseCase : ICoreDomainContract.GetCoreBaseUrlPostmanUseCase
