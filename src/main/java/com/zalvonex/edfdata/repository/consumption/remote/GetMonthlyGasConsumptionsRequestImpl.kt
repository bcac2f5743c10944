package com.zalvonex.edfdata.repository.consumption.remote

import com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToIConsumptionsUseCase

/**
 * The Koin-built monthly gas consumptions request (API007): its response is mapped by the given
 * gas mapper.
 */
class GetMonthlyGasConsumptionsRequestImpl(
    transformRawGasToIConsumptionsUseCase: TransformRawGasToIConsumptionsUseCase
) : GetMonthlyGasConsumptionsRequest(transformRawGasToIConsumptionsUseCase)
