package com.zalvonex.edfetmoi.domain.data.common

import com.zalvonex.edfetmoi.domain.ICoreDomainContract

/**
 * The implementation of [ICoreDomainContract.GetAppsFlyerKeyUseCase] that BaseCoreModule binds.
 */
class GetAppsFlyerKeyUseCase : ICoreDomainContract.GetAppsFlyerKeyUseCase
