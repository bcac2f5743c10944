package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

/**
 * Whether the customer's electric heaters are managed (connected heating), for the usage
 * breakdown. Its Toothpick factory builds it bare; no member is called yet.
 */
class IsElectricHeaterActivateUseCase
