package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

/**
 * Whether a failure of the breakdown request comes from the connection (the repartition view model tells the two error messages apart). The repartition view model holds it (Toothpick field); no member is called yet.
 */
class IsConnectExceptionErrorUseCase
