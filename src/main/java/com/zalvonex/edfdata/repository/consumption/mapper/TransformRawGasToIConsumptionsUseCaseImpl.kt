package com.zalvonex.edfdata.repository.consumption.mapper

/**
 * The Koin-built gas response mapper: monthly entries through the monthly mapper, yearly ones
 * through the yearly mapper.
 */
class TransformRawGasToIConsumptionsUseCaseImpl(
    transformRawGasToMonthlyGasConsumptionsUseCase: TransformRawGasToMonthlyGasConsumptionsUseCase,
    transformRawGasToYearlyGasConsumptionsUseCase: TransformRawGasToYearlyGasConsumptionsUseCase
) : TransformRawGasToIConsumptionsUseCase(transformRawGasToMonthlyGasConsumptionsUseCase, transformRawGasToYearlyGasConsumptionsUseCase)
