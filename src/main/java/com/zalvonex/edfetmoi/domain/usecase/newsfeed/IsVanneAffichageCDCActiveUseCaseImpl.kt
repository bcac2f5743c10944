package com.zalvonex.edfetmoi.domain.usecase.newsfeed

/**
 * The implementation that the Koin start-up module binds to [IsVanneAffichageCDCActiveUseCase].
 */
class IsVanneAffichageCDCActiveUseCaseImpl : IsVanneAffichageCDCActiveUseCase()
