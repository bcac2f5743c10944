package com.zalvonex.edfetmoi.domain.usecase.contracts

/**
 * Picks, among the recurrent promoting services, the breakdown assistance ones. The subscribed
 * breakdown assistance screen's view model holds it and filters the services itself.
 */
class FilterPromoRecurrentServiceForAssitanceDepannageUseCase
