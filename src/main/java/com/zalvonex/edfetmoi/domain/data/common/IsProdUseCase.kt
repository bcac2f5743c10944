package com.zalvonex.edfetmoi.domain.data.common

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.IsProdUseCase] that BaseCoreModule binds.
 */
class IsProdUseCase : ICoreDomainContract.IsProdUseCase
