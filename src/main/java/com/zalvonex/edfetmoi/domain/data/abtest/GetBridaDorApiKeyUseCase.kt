package com.zalvonex.edfetmoi.domain.data.abtest

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.GetBridaDorApiKeyUseCase] that BaseCoreModule binds.
 */
class GetBridaDorApiKeyUseCase : ICoreDomainContract.GetBridaDorApiKeyUseCase
