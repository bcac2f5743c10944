package com.zalvonex.edfetmoi.domain.data.abtest

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.GetBridaDorEnvironmentIdUseCase] that BaseCoreModule binds.
 */
class GetBridaDorEnvironmentIdUseCase : ICoreDomainContract.GetBridaDorEnvironmentIdUseCase
