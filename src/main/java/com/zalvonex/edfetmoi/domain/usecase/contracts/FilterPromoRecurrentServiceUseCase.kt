package com.zalvonex.edfetmoi.domain.usecase.contracts

/**
 * Picks, among the recurrent promoting services, the ones a subscribed-service screen shows. The
 * home-insurance screen's view model holds it and filters the services itself.
 */
class FilterPromoRecurrentServiceUseCase
