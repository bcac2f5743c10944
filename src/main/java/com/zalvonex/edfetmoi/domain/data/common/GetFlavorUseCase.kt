package com.zalvonex.edfetmoi.domain.data.common

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.GetFlavorUseCase] that BaseCoreModule binds.
 */
class GetFlavorUseCase : ICoreDomainContract.GetFlavorUseCase
