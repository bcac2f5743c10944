package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * The implementation bound under [IsContractTerminatedUseCase]: a contract is terminated when its
 * status says so, as the base class checks.
 */
class IsContractTerminatedUseCaseImpl : IsContractTerminatedUseCase()
