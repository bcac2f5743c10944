package com.zalvonex.edfetmoi.domain.usecase.iot

/**
 * The status of the customer's connected objects. The repartition view model holds it (Toothpick
 * field); no member is called yet.
 */
class GetIotStatusUseCase
