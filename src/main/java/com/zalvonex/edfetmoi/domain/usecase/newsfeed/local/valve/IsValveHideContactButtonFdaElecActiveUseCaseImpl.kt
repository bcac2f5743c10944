package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.valve

/**
 * The implementation that the Koin start-up module binds to [IsValveHideContactButtonFdaElecActiveUseCase].
 */
class IsValveHideContactButtonFdaElecActiveUseCaseImpl : IsValveHideContactButtonFdaElecActiveUseCase()
