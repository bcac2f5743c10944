package com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc

/**
 * The implementation bound under [IsHCUseCase]: the off-peak check itself lives in the base class.
 */
class IsHCUseCaseImpl : IsHCUseCase()
