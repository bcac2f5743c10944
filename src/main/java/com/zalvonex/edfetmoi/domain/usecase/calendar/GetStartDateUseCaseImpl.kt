package com.zalvonex.edfetmoi.domain.usecase.calendar

/**
 * The implementation that the Koin migration module binds to [GetStartDateUseCase].
 */
class GetStartDateUseCaseImpl : GetStartDateUseCase()
