package com.zalvonex.edfetmoi.domain.usecase.apprating

/**
 * Stores a new rating; the two valves tell whether a feedback email is offered afterwards.
 * Built by appRatingModule, which supplies the valves in this order.
 */
class SaveNewAppRatingUseCase(
    private val checkRatingValveForFeedbackEmailUseCase: CheckRatingValveForFeedbackEmailUseCase,
    private val checkIfRatingValveForEmailUseCase: CheckIfRatingValveForEmailUseCase
)
