package com.zalvonex.edfetmoi.domain.data.common

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.GetCoreVersionNameUseCase] that BaseCoreModule binds.
 */
class GetVersionNameUseCase : ICoreDomainContract.GetCoreVersionNameUseCase
